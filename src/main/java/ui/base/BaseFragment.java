/*
 * Base fragment that forwards the library fragment's layout and view-setup hooks to two abstract
 * methods and adds shared helpers. Subclasses can register broadcast actions through one lazily
 * created receiver. That receiver passes intents that carry an action to onReceiveAction and is
 * unregistered in onDestroy. A static throttle and a touch press animation support click handling.
 */
package ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.en.bafenyilib.base.BFYBaseFragment;

import java.util.Properties;

public abstract class BaseFragment extends BFYBaseFragment {

    @Override
    public int getBaseLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a fragment that called registerActions has a receiver to unregister.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    public abstract int getLayoutResId();

    public abstract void initViews(Bundle savedInstanceState);

    ////////////////////////////////////////////////////////////////////////////////
    // Actions related methods
    ////////////////////////////////////////////////////////////////////////////////

    public BaseFragment.ActionReceiver receiver;

    /**
     * A null array registers nothing. Each call registers the same receiver again with a new
     * filter built from the given actions.
     */
    public final void registerActions(String[] actions) {
        if (actions == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }

        if (receiver == null) {
            receiver = new ActionReceiver();
        }
        getActivity().registerReceiver(receiver, filter);
    }

    /**
     * Does nothing by default; subclasses override it to react to the actions they registered.
     */
    public void onReceiveAction(Context context, Intent intent) {
        // Called when a registered action is received.
    }

    public class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are dropped before reaching onReceiveAction.
            if (intent == null || intent.getAction() == null) {
                return;
            }
            onReceiveAction(context, intent);
        }
    }

    /**
     * Static, so every fragment that calls isThrottled shares this one timestamp.
     */
    public static long lastClickTime = 0;

    // Returns true if the previous accepted call was less than intervalMillis ago.
    public static boolean isThrottled(int intervalMillis) {
        // Only a call that is not throttled stores its time. With intervalMillis 500 and the last
        // accepted call at 1000, a call at 1300 returns true and keeps 1000, while one at 1600
        // returns false and stores 1600. Math.abs also throttles when the clock has moved back by
        // less than the interval.
        long currentClickTime = System.currentTimeMillis();

        if (Math.abs(currentClickTime - lastClickTime) < intervalMillis) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    public void trackEvent(String eventName) {
        Properties props = new Properties();
        props.setProperty("name", eventName);
    }

    public void addPressAnimation(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the 50 ms scale to 0.9 and back.
                return false;
            }
        });
    }

}
