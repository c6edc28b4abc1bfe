package q7;

import java.util.List;

/** Stand-in: the player library's timeline. */
public class i1_2 {
    private final List<i0_2> items;

    i1_2(List<i0_2> items) {
        this.items = items;
    }

    public boolean q() {
        return items.isEmpty();
    }

    /**
     * The stub fills only the window's media item and ignores the position projection, unlike a
     * real timeline, which fills every window field.
     */
    public c_2 n(int index, c_2 window, long defaultPositionProjectionUs) {
        window.t = items.get(index);
        return window;
    }

    /** A window: t its media item. */
    public static class c_2 {
        public i0_2 t;
    }
}
