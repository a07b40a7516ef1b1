// Part of the ad service stand-in: "shows" a full-screen ad without drawing anything.
package f.f.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class AdShow {

    /** Posts, in order: shown, the reward (when given), dismissed. */
    public static void show(j_2 callback, Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.d();
        });
        if (reward != null) main.post(reward);
        main.post(() -> {
            if (callback != null) callback.b();
        });
    }

    public static void post(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }
}
