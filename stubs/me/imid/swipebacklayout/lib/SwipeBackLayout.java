// Stand-in for the swipe-back library: when enabled, a swipe from the left edge closes the
// activity.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;

public class SwipeBackLayout {
    public final Activity activity;
    public boolean enabled = true;
    public float startX = -1;

    public SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    /** Returns true when the touch was taken as a swipe back. */
    public boolean onTouch(MotionEvent event) {
        if (!enabled) return false;
        float edge = 20 * activity.getResources().getDisplayMetrics().density;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX() <= edge ? event.getX() : -1;
                return false;
            case MotionEvent.ACTION_UP:
                if (startX >= 0 && event.getX() - startX > width / 3f) {
                    startX = -1;
                    activity.finish();
                    return true;
                }
                startX = -1;
                return false;
            default:
                return false;
        }
    }
}
