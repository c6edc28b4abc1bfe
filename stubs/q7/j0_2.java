package q7;

/** Stand-in for the player library's media metadata: r title, v display title. */
public class j0_2 {
    public final CharSequence r;
    public final CharSequence v;

    public j0_2(CharSequence title, CharSequence displayTitle) {
        r = title;
        v = displayTitle;
    }
}
