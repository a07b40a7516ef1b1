// Stand-in for the ad service's interstitial ad: every load succeeds on the main looper.
package f.f.b.b.a.z;

import android.app.Activity;
import android.content.Context;

import f.f.b.b.a.AdShow;
import f.f.b.b.a.f_2;
import f.f.b.b.a.j_2;

public abstract class a {
    public j_2 callback;

    public static void a(Context context, String unitId, f_2 request, b loadCallback) {
        AdShow.post(() -> loadCallback.a(new a() {
        }));
    }

    public void a(j_2 callback) {
        this.callback = callback;
    }

    public void a(Activity activity) {
        AdShow.show(callback, null);
    }
}
