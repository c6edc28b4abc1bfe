package i8;

/** Stand-in: the player library's metadata. */
public class a_2 {
}
