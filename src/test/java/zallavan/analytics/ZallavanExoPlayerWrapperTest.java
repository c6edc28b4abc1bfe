package zallavan.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q7.g0_2;
import q7.i0_2;
import q7.j0_2;
import q7.y_2;

@RunWith(RobolectricTestRunner.class)
public class ZallavanExoPlayerWrapperTest {
    private final y_2 player = new y_2();
    private final ZallavanExoPlayerWrapper wrapper = new ZallavanExoPlayerWrapper(player);

    /**
     * A null audio MIME type means the item has no audio track; the video format is passed through
     * as given.
     */
    private static i0_2 media(String title, String displayTitle, boolean live, long durationMs, g0_2 video, String audio) {
        return new i0_2(new j0_2(title, displayTitle), live, durationMs, video, audio == null ? null : new g0_2(audio));
    }

    private void playNews(long ms) {
        player.setMediaItems(List.of(media("News", null, false, 60000, new g0_2("video/avc"), "audio/aac")));
        player.prepare();
        player.play();
        SystemClock.sleep(ms);
    }

    /** By format: "name type duration played bufferings". */
    private static Map<String, String> saved() throws Exception {
        Map<String, String> items = new HashMap<>();
        for (Map.Entry<String, ?> entry : Zallavan.store.getAll().entrySet()) {
            // Skips the session entries and any other key not written by a media item.
            if (!entry.getKey().startsWith("item:")) continue;
            JSONObject item = new JSONObject((String) entry.getValue());
            // Because records are keyed by format, the items in one test must differ in format; a
            // record saved before the player supplied formats appears under "".
            items.put(item.getString("format"), item.getString("name") + " " + item.getString("type") + " "
                    + item.getLong("duration") + " " + item.getLong("played") + " " + item.getInt("bufferings"));
        }
        return items;
    }

    @Test
    public void tracksTheItemRebuiltOnceItsFormatsAreKnown() throws Exception {
        playNews(1000);
        player.pause();
        wrapper.saveCurrentState();
        // The empty-format record is the item from before prepare set the formats: its type is
        // saved as null and it holds one buffering. The video/avc record built afterwards holds
        // the 1000 ms.
        assertEquals(Map.of("", "News null 60000 0 1", "video/avc", "News VIDEO_ON_DEMAND 60000 1000 0"), saved());
    }

    @Test
    public void saveCurrentStateCountsAnOpenPlayUpToNow() throws Exception {
        playNews(700);
        wrapper.saveCurrentState();
        // The play is still open, so the 700 comes from elapsed time, not from a stop.
        assertEquals("News VIDEO_ON_DEMAND 60000 700 0", saved().get("video/avc"));
    }

    @Test
    public void closeEndsThePlaySavesAndDetaches() throws Exception {
        playNews(400);
        wrapper.close();
        assertEquals("News VIDEO_ON_DEMAND 60000 400 0", saved().get("video/avc"));
        // commit writes synchronously, so the store is empty before the pause below.
        Zallavan.store.edit().clear().commit();
        player.pause();
        wrapper.saveCurrentState();
        // Nothing is saved after close, and the player's listener set is empty.
        assertTrue(saved().isEmpty() && player.l.d.isEmpty());
    }

    @Test
    public void seekStopsAtTheOldPositionAndResumesOnlyWhenSetToPlay() throws Exception {
        playNews(1000);
        player.seekTo(0, 5000);
        SystemClock.sleep(500);
        player.pause();
        player.seekTo(0, 100);
        SystemClock.sleep(300);
        wrapper.saveCurrentState();
        // Traced: 1000 ms before the first seek, then 500 ms from 5000 until the pause; the seek
        // while paused and the 300 ms after it add nothing, giving 1500.
        assertEquals("News VIDEO_ON_DEMAND 60000 1500 0", saved().get("video/avc"));
    }

    @Test
    public void typesAndNamesComeFromThePlayer() throws Exception {
        player.setMediaItems(List.of(media(null, "Radio", true, -9223372036854775807L, null, "audio/opus"),
                media("TV", "Channel", true, -9223372036854775807L, new g0_2("video/avc"), "audio/aac"),
                media(null, "Podcast", false, 9000, null, "audio/mpeg")));
        player.prepare();
        player.seekTo(1, 0);
        player.seekTo(2, 0);
        wrapper.saveCurrentState();
        Map<String, String> saved = saved();
        // The live items save a duration of 0 although the player reports Long.MIN_VALUE + 1; the
        // on-demand podcast keeps its 9000.
        assertEquals("Radio AUDIO_LIVE 0 0 0", saved.get("audio/opus"));
        assertEquals("TV VIDEO_LIVE 0 0 0", saved.get("video/avc"));
        assertEquals("Podcast AUDIO_ON_DEMAND 9000 0 0", saved.get("audio/mpeg"));
    }
}
