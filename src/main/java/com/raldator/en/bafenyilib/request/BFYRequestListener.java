/*
 * Groups the callback interfaces that request code uses to report results; each one reports a
 * success flag, and two of them also carry a payload.
 */
package com.raldator.en.bafenyilib.request;

import java.util.ArrayList;

public class BFYRequestListener {

    public interface TimeStampResult {
        void onResult(boolean success, String timeStamp);
    }

    public interface ReportStatisticalResult {
        void onResult(boolean success);
    }

    public interface GetParamsResult {
        void onResult(boolean success);
    }

    public interface getMoreAppPicResult {
        void onResult(boolean success, ArrayList<String> moreAppPics);
    }
}
