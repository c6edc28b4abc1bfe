/*
 * Counts the milliseconds one media item was played and how many bufferings began, and saves them
 * with its settings as JSON in Zallavan's shared preferences under a random key that starts with
 * item:. mediaPlay opens a play at a position and mediaStop adds the position difference, while
 * mediaForceStop and saveCurrentState estimate an open play from elapsed real time instead.
 * Zallavan.init must run before any save, since saving writes through Zallavan.store.
 */
package zallavan.analytics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/** A tracked media item: the ms played and the bufferings. */
public class ZallavanMediaItem {
    private final String key = "item:" + UUID.randomUUID();
    private final ZallavanMediaSettings settings;
    private boolean playing;
    private long playStart;
    private long playStartTime;
    private long played;
    private int bufferings;

    private ZallavanMediaItem(ZallavanMediaSettings settings) {
        this.settings = settings;
    }

    public static ZallavanMediaItem createItem(ZallavanMediaSettings settings) {
        return new ZallavanMediaItem(settings);
    }

    public ZallavanMediaSettings getSettings() {
        return settings;
    }

    public void mediaPlay(long position) {
        if (playing) return;
        playing = true;
        playStart = position;
        playStartTime = SystemClock.elapsedRealtime();
    }

    public void mediaStop(long position) {
        if (!playing) return;
        playing = false;
        played += position - playStart;
    }

    /** Stops an open play where the time since its start brings it. */
    public void mediaForceStop() {
        // Started at 5000 and 1200 ms ago, it stops at 6200; with no open play, mediaStop ignores
        // the call.
        mediaStop(playStart + SystemClock.elapsedRealtime() - playStartTime);
    }

    public void mediaStartBuffering(long position) {
        bufferings++;
    }

    public void saveCurrentState() {
        Map<String, Object> record = new HashMap<>();
        record.put("name", settings.name);
        record.put("type", Objects.toString(settings.type, null));
        record.put("playerName", settings.playerName);
        record.put("format", settings.format);
        record.put("duration", settings.duration);
        // An open play is counted up to now without being closed, so a later stop still adds its
        // full span once.
        record.put("played", played + (playing ? SystemClock.elapsedRealtime() - playStartTime : 0));
        record.put("bufferings", bufferings);
        Zallavan.store.edit().putString(key, new JSONObject(record).toString()).apply();
    }

    public void close() {
        mediaForceStop();
        saveCurrentState();
    }
}
