package q9;

/** Stand-in: the player library's video size. */
public class o_2 {
}
