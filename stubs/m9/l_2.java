package m9;

/** Stand-in: the player library's track selection parameters. */
public class l_2 {
}
