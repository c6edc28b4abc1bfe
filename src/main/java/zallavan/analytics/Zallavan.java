package zallavan.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/** The analytics library's entry point. */
public final class Zallavan {
    /** The library's store, opened by init. */
    static SharedPreferences store;

    public static void init(Context context) {
        // This must run before any session or item writes, because they call store directly and
        // fail while it is null. The tests open "zallavan" to read records back.
        store = context.getSharedPreferences("zallavan", Context.MODE_PRIVATE);
    }
}
