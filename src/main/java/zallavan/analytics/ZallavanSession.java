package zallavan.analytics;

import android.content.Context;

import java.util.UUID;

/** A session: starting one records its id and start time. */
public class ZallavanSession {
    public ZallavanSession(Context context) {
        // This needs Zallavan.init first. The keys are fixed, so a new session replaces the
        // previous id and start time.
        Zallavan.store.edit()
                .putString("session", UUID.randomUUID().toString())
                .putLong("sessionStart", System.currentTimeMillis())
                .apply();
    }
}
