package q7;

/** Stand-in: the player library's playback error. */
public class s0_2 extends Exception {
}
