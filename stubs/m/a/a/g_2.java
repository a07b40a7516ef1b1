// Stand-in for the dialog layer (the dialog library is not served; see README): a layer over the
// activity's window with a content layout, a background colour, gravity, cancel on outside touch
// and on back, click listeners, a data binder, a visibility listener and in/out animators.
package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final Activity activity;
    public int layoutId;
    public boolean cancelOnTouchOutside;
    public boolean cancelOnBack;
    public int backgroundColor;
    public int gravity = -1;
    public i_2.m_2 anim;
    public i_2.n binder;
    public i_2.p visibleListener;
    public final List<Object[]> clicks = new ArrayList<>();
    public FrameLayout root;
    public View content;

    public g_2(Activity activity) {
        this.activity = activity;
    }

    public static g_2 a(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new g_2((Activity) context);
    }

    public g_2 b(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public g_2 b(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public g_2 a(boolean cancelOnBack) {
        this.cancelOnBack = cancelOnBack;
        return this;
    }

    /** Background blur; this stand-in draws no blur. */
    public g_2 a(float blurPercent) {
        return this;
    }

    public g_2 a(int colorInt) {
        backgroundColor = colorInt;
        return this;
    }

    public g_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public g_2 a(i_2.m_2 anim) {
        this.anim = anim;
        return this;
    }

    public g_2 a(i_2.n binder) {
        this.binder = binder;
        return this;
    }

    public g_2 a(i_2.p listener) {
        visibleListener = listener;
        return this;
    }

    public g_2 a(int id, i_2.o listener) {
        clicks.add(new Object[]{id, listener, false});
        return this;
    }

    public g_2 b(int id, i_2.o listener) {
        clicks.add(new Object[]{id, listener, true});
        return this;
    }

    public g_2 a(i_2.o listener, int id, int... ids) {
        a(id, listener);
        for (int other : ids) a(other, listener);
        return this;
    }

    public g_2 a(int id, int... ids) {
        b(id, (i_2.o) null);
        for (int other : ids) b(other, (i_2.o) null);
        return this;
    }

    public void c() {
        if (b()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        root = new FrameLayout(activity);
        root.setBackgroundColor(backgroundColor);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (cancelOnTouchOutside) a();
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (cancelOnBack && event.getAction() == KeyEvent.ACTION_UP) a();
            return true;
        });
        content = LayoutInflater.from(activity).inflate(layoutId, root, false);
        content.setClickable(true);
        if (gravity != -1) ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        root.addView(content);
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.requestFocus();
        for (Object[] click : clicks) {
            View view = content.findViewById((Integer) click[0]);
            if (view == null) continue;
            i_2.o listener = (i_2.o) click[1];
            boolean dismiss = (Boolean) click[2];
            view.setOnClickListener(v -> {
                if (listener != null) listener.a(this, v);
                if (dismiss) a();
            });
        }
        if (binder != null) binder.a(this);
        if (anim != null) anim.a(content).start();
        if (visibleListener != null) visibleListener.a(this);
    }

    public void a() {
        if (!b()) return;
        FrameLayout shown = root;
        root = null;
        if (anim != null) {
            Animator out = anim.b(content);
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
                }
            });
            out.start();
        } else {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        if (visibleListener != null) visibleListener.b(this);
    }

    public boolean b() {
        return root != null;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V c(int id) {
        return content == null ? null : (V) content.findViewById(id);
    }
}
