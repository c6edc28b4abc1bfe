/*
 * Checks that starting the Robolectric application sets ZallaVanApp.instance to it, gives it a
 * session, and leaves a session id in the zallavan preferences.
 */
package si.jalvetra.slovenskenovice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZallaVanAppTest {
    @Test
    public void startStartsZallavanAndASession() {
        ZallaVanApp app = (ZallaVanApp) RuntimeEnvironment.getApplication();
        assertSame(app, ZallaVanApp.instance);
        assertNotNull(app.session);
        assertNotNull(app.getSharedPreferences("zallavan", 0).getString("session", null));
    }
}
