package c9;

/** Stand-in: the player library's subtitle cues. */
public class c_2 {
}
