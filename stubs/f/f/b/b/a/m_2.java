// Stand-in for the ad service's start-up call (the ad service is not rebuilt; see README).
package f.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m_2 {

    public interface a_2 {
        void a(Object initializationStatus);
    }

    /** Starts the stand-in service and reports it ready on the main looper. */
    public static void a(Context context, a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a("ready"));
    }
}
