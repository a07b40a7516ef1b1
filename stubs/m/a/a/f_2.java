// Stand-in for the dialog layer's animation helper: slide in from and out to the bottom.
package m.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class f_2 {

    public static Animator d(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", view.getHeight() > 0 ? view.getHeight() : 1000, 0);
    }

    public static Animator c(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight() > 0 ? view.getHeight() : 1000);
    }
}
