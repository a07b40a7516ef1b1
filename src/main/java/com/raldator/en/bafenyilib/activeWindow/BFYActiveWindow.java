package com.raldator.en.bafenyilib.activeWindow;

import com.raldator.en.bafenyilib.config.BFYConfig;

/**
 * Decides whether the rate-or-share window may be offered: only to builds installed from an app
 * market.
 */
public class BFYActiveWindow {

    public static boolean isShowScoreOrShare() {
        return BFYConfig.getIsAppMarket();
    }
}
