// Stand-in for the ad service's rewarded ad: every load succeeds on the main looper.
package f.f.b.b.a.e0;

import android.app.Activity;
import android.content.Context;

import f.f.b.b.a.AdShow;
import f.f.b.b.a.f_2;
import f.f.b.b.a.j_2;
import f.f.b.b.a.o;

public abstract class b {
    public j_2 callback;

    public static void a(Context context, String unitId, f_2 request, c_2 loadCallback) {
        AdShow.post(() -> loadCallback.a(new b() {
        }));
    }

    public void a(j_2 callback) {
        this.callback = callback;
    }

    public void a(Activity activity, o listener) {
        AdShow.show(callback, () -> listener.a(new a()));
    }
}
