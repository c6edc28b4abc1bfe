package si.jalvetra.slovenskenovice;

import android.os.SystemClock;

import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q7.g0_2;
import q7.i0_2;
import q7.j0_2;
import q7.y_2;
import zallavan.analytics.ZallavanExoPlayerWrapper;

/** The README's example: a player screen of the started app. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void playerScreen() {
        y_2 player = new y_2();
        ZallavanExoPlayerWrapper wrapper = new ZallavanExoPlayerWrapper(player);
        // The news item has only a video format and a 30-minute duration; the live radio item has
        // only an audio format and a duration of Long.MIN_VALUE + 1.
        player.setMediaItems(List.of(new i0_2(new j0_2("News", null), false, 1800000, new g0_2("video/avc"), null),
                new i0_2(new j0_2(null, "Radio"), true, -9223372036854775807L, null, new g0_2("audio/mpeg"))));
        player.prepare();
        player.play();
        SystemClock.sleep(3000);
        player.seekTo(0, 60000);
        SystemClock.sleep(2000);
        player.seekTo(1, 0);
        SystemClock.sleep(1500);
        // Saves with the radio play still open, then closes the wrapper.
        wrapper.saveCurrentState();
        wrapper.close();
        System.out.println(new TreeMap<>(ZallaVanApp.instance.getSharedPreferences("zallavan", 0).getAll()));
    }
}
