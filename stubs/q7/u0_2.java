package q7;

/** Stand-in: the player library's playback parameters. */
public class u0_2 {
}
