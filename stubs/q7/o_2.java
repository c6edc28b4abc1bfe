package q7;

/** Stand-in: the player library's player interface that the app builds. */
public interface o_2 extends v0_2 {
}
