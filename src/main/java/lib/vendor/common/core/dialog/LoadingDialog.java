/*
 * Builds the dialog's content in code: a padded LinearLayout holding a progress spinner followed
 * by the message text, then blocks cancelling.
 */
package lib.vendor.common.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message, shown while an action waits.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        // These values are pixels, not dp.
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        content.addView(text);
        setContentView(content);
        // Neither the back key nor a touch outside dismisses it, so the owner must call dismiss()
        // when the work ends.
        setCancelable(false);
    }
}
