package q7;

/** Stand-in for the player library's format: C the sample MIME type. */
public class g0_2 {
    public final String C;

    public g0_2(String sampleMimeType) {
        C = sampleMimeType;
    }
}
