package q7;

import android.os.SystemClock;

import java.util.Collections;
import java.util.List;

import p9.k_2;

/** Stand-in for the player library's player: it decodes nothing, plays no ads, has no audio focus. */
public class y_2 extends e_2 implements o_2 {
    public final k_2<v0_2.c_2> l = new k_2<>((listener, flags) -> listener.onEvents(this, new v0_2.b_2(flags)));
    public g0_2 M;
    public g0_2 N;
    private i1_2 timeline = new i1_2(Collections.emptyList());
    private int state = 1;
    private int window;
    private boolean playWhenReady;
    private boolean playing;
    private long position;
    private long since;

    public int a() {
        return state;
    }

    public boolean b() {
        return false;
    }

    public long c() {
        return playing ? position + SystemClock.elapsedRealtime() - since : position;
    }

    public boolean e() {
        return playWhenReady;
    }

    public int k() {
        return window;
    }

    public int o() {
        return 0;
    }

    public i1_2 p() {
        return timeline;
    }

    public void M() {
    }

    public void setMediaItems(List<i0_2> items) {
        timeline = new i1_2(items);
        window = 0;
        position = 0;
        transition(3);
        l.f();
    }

    /**
     * The library's player reaches the ready state later, from its playback thread. Here prepare
     * goes through buffering to ready, or to idle with an error, before it returns.
     */
    public void prepare() {
        setState(2);
        ready();
    }

    public void play() {
        playWhenReady = true;
        updatePlaying();
        l.f();
    }

    public void pause() {
        playWhenReady = false;
        updatePlaying();
        l.f();
    }

    public void stop() {
        setState(1);
        l.f();
    }

    public void seekTo(int windowIndex, long positionMs) {
        v0_2.d_2 from = new v0_2.d_2(c());
        boolean other = windowIndex != window;
        window = windowIndex;
        position = positionMs;
        since = SystemClock.elapsedRealtime();
        if (other && state != 1) state = 2;
        l.b(11, listener -> listener.onPositionDiscontinuity(from, new v0_2.d_2(positionMs), 1));
        if (other) transition(2);
        if (state == 2) prepare(); else l.f();
    }

    private void transition(int reason) {
        M = N = null;
        l.b(1, listener -> listener.onMediaItemTransition(current(), reason));
    }

    private void ready() {
        i0_2 item = current();
        if (item.video == null && item.audio == null) {
            l.b(10, listener -> listener.onPlayerError(new s0_2()));
            setState(1);
        } else {
            M = item.video;
            N = item.audio;
            setState(3);
        }
        l.f();
    }

    private void setState(int newState) {
        state = newState;
        l.b(4, listener -> listener.onPlaybackStateChanged(newState));
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = state == 3 && playWhenReady;
        if (now == playing) return;
        position = c();
        since = SystemClock.elapsedRealtime();
        playing = now;
        l.b(7, listener -> listener.onIsPlayingChanged(now));
    }
}
