/*
 * Static factory that passes its five arguments straight to a new ev1.
 */
package f.f.b.b.g.a;

import android.content.Context;

public final class fv1 implements ts3<ev1> {
    public static ev1 a(long value, Context context, tu1 manager, ut0 handler, String name) {
        return new ev1(value, context, manager, handler, name);
    }
}
