package p9;

/** Stand-in for the player library's set of event flags: a its bits. */
public class h_2 {
    public final int a;

    h_2(int flags) {
        a = flags;
    }

    /** Builds a flag set. */
    public static class a_2 {
        private int flags;

        void a(int flag) {
            flags |= 1 << flag;
        }

        public h_2 b() {
            return new h_2(flags);
        }
    }
}
