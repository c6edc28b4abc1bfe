package q7;

/** Stand-in: the player library's base player. */
public abstract class e_2 {
    public final i1_2.c_2 a = new i1_2.c_2();

    public abstract int k();

    public abstract i1_2 p();

    i0_2 current() {
        return p().n(k(), a, 0L).t;
    }

    public boolean q() {
        return current().live;
    }

    public long s() {
        return current().durationMs;
    }
}
