package q7;

/** Stand-in: the player library's tracks. */
public class j1_2 {
}
