/*
 * Holds one process-wide Context in the static INSTANCE.
 */
package ads.client.internal;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
    public Context appContext;
    @SuppressLint("StaticFieldLeak")
    public static final ContextHolder INSTANCE = new ContextHolder();

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public final void setContext(Context context) {
        // Null clears the stored context; otherwise only the application context is kept, so a
        // caller's Activity is not held by the static INSTANCE.
        this.appContext = context != null ? context.getApplicationContext() : null;
    }

    public final Context getContext() {
        return appContext;
    }
}
