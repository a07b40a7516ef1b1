/*
 * Converts an IBinder into a vv2. Null stays null, an in-process vv2 is returned as is, and any
 * other binder is wrapped in a tv2.
 */
package f.f.b.b.g.a;

import android.os.IBinder;
import android.os.IInterface;

public abstract class uv2 extends td implements vv2 {
    public static vv2 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        if (localInterface instanceof vv2) {
            return (vv2) localInterface;
        }
        return new tv2(binder);
    }

    protected uv2() {
        super(null);
    }
}
