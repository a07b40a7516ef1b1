/*
 * Callback types: one receives an update display type, the other whether to show the active
 * window.
 */
package com.raldator.en.bafenyilib;

import com.raldator.en.bafenyilib.util.Enum;

public class BFYMethodListener {

    public interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType showUpdateType);
    }

    public interface GetActiveWindowResult {
        void onResult(boolean show);
    }
}
