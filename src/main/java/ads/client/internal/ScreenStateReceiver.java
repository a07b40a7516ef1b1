/*
 * Broadcast receiver that keeps its tracker's locked flag in step with screen events. Screen off
 * marks it locked, and user present marks it unlocked.
 */
package ads.client.internal;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateTracker owner;

    public ScreenStateReceiver(ScreenStateTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if ("android.intent.action.SCREEN_OFF".equals(action)) {
            ScreenStateTracker.setLocked(this.owner, true);
        } else if ("android.intent.action.USER_PRESENT".equals(action)) {
            ScreenStateTracker.setLocked(this.owner, false);
        } else if ("android.intent.action.SCREEN_ON".equals(action)) {
            // Screen on alone does not always unlock. The flag clears only when the keyguard
            // service is available and not restricting input; otherwise it stays as it was until
            // USER_PRESENT.
            KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (manager != null && !manager.inKeyguardRestrictedInputMode()) {
                ScreenStateTracker.setLocked(this.owner, false);
            }
        }
    }
}
