/*
 * Must be added to an owner's Lifecycle to receive events; the answer is fetched afresh from
 * BFYActiveWindow on every resume rather than cached, and all other events are ignored.
 */
package com.raldator.en.bafenyilib.activeWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldator.en.bafenyilib.BFYMethodListener;

/**
 * Reports the rate-or-share decision each time the observed screen resumes.
 */
public class BFYActivityWindowLifeCycle implements LifecycleEventObserver {

    public final BFYMethodListener.GetActiveWindowResult result;

    public BFYActivityWindowLifeCycle(BFYMethodListener.GetActiveWindowResult result) {
        this.result = result;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            result.onResult(BFYActiveWindow.isShowScoreOrShare());
        }
    }
}
