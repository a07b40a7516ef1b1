// Stand-in for the dialog layer's listener types (the dialog library is not served; see README).
package m.a.a;

import android.animation.Animator;
import android.view.View;

public class i_2 {

    /** Animations of the content: a() in, b() out. */
    public interface m_2 {
        Animator a(View view);

        Animator b(View view);
    }

    /** Binds data into the content each time the layer is shown. */
    public interface n {
        void a(g_2 layer);
    }

    /** A click on a view of the layer. */
    public interface o {
        void a(g_2 layer, View view);
    }

    /** a() when shown, b() when dismissed. */
    public interface p {
        void a(g_2 layer);

        void b(g_2 layer);
    }
}
