package q7;

/** Stand-in for the player library's media item: it says what its media holds. */
public class i0_2 {
    public final j0_2 u;
    final boolean live;
    final long durationMs;
    final g0_2 video;
    final g0_2 audio;

    /** A null format: no such track. */
    public i0_2(j0_2 metadata, boolean live, long durationMs, g0_2 video, g0_2 audio) {
        u = metadata;
        this.live = live;
        this.durationMs = durationMs;
        this.video = video;
        this.audio = audio;
    }
}
