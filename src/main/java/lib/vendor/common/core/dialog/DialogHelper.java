/*
 * Builds a LoadingDialog for the given context and message without showing it.
 */
package lib.vendor.common.core.dialog;

import android.content.Context;

public class DialogHelper {

    public static LoadingDialog createLoadingDialog(Context context, String message) {
        return new LoadingDialog(context, message);
    }
}
