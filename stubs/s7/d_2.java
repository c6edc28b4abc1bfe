package s7;

/** Stand-in: the player library's audio attributes. */
public class d_2 {
}
