package p9;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/** Stand-in: the player library's listener set. */
public class k_2<T> {
    public final CopyOnWriteArraySet<c_2<T>> d = new CopyOnWriteArraySet<>();
    public final b_2<T> c;

    public k_2(b_2<T> iterationFinished) {
        c = iterationFinished;
    }

    public void a(T listener) {
        d.add(new c_2<>(listener));
    }

    /** Sends the event, marking the flag. */
    public void b(int flag, Consumer<T> event) {
        // The library's listener set queues events until a flush; this stub delivers each event at
        // once.
        for (c_2<T> holder : d) {
            if (holder.d) continue;
            holder.b.a(flag);
            holder.c = true;
            event.accept(holder.a);
        }
    }

    public void f() {
        for (c_2<T> holder : d) {
            if (holder.d || !holder.c) continue;
            h_2 flags = holder.b.b();
            holder.b = new h_2.a_2();
            holder.c = false;
            c.m(holder.a, flags);
        }
    }

    public interface b_2<T> {
        void m(T listener, h_2 flags);
    }

    /** b: the flags builder, c: has unflushed events, d: released. */
    public static class c_2<T> {
        public final T a;
        public h_2.a_2 b = new h_2.a_2();
        public boolean c;
        public boolean d;

        c_2(T listener) {
            a = listener;
        }
    }
}
