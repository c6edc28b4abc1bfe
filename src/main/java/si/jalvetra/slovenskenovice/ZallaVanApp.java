/*
 * Publishes the Application in a static field at startup and starts Zallavan analytics with one
 * app-wide session.
 */
package si.jalvetra.slovenskenovice;

import android.app.Application;
import android.util.Log;

import zallavan.analytics.Zallavan;
import zallavan.analytics.ZallavanSession;

public final class ZallaVanApp extends Application {
    public static ZallaVanApp instance;
    public ZallavanSession session;

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        try {
            Zallavan.init(this);
            session = new ZallavanSession(this);
            Log.d("ZALLAVAN", "Zallavan initialized");
        } catch (Exception ex) {
            Log.d("ZALLAVAN", "Failed to init Zallavan");
        }
    }
}
