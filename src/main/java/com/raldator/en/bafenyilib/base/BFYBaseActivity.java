/*
 * onPrepareCreate runs before the content view is set, so it suits window setup, and
 * initAnylayerShow runs after initBaseView; both are empty unless overridden. Every touch is
 * offered to the swipe-back layout before normal dispatch, and the view binding is released once
 * in onDestroy.
 */
package com.raldator.en.bafenyilib.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Base screen of the library: sets the content view from getBaseLayout, binds the views, then
 * hands over to initBaseView. Permission results are passed on to permissionsLinsten.
 */
public abstract class BFYBaseActivity extends AppCompatActivity {

    public interface PermissionsListener {
        void onResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public PermissionsListener permissionsLinsten;
    public Unbinder unbinder;
    public SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any hook runs so subclasses can call getSwipeBackLayout from
        // onPrepareCreate or initBaseView.
        swipeBackLayout = new SwipeBackLayout(this);
        onPrepareCreate();
        setContentView(getBaseLayout());
        unbinder = ButterKnife.bind(this);
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public void initAnylayerShow() {
    }

    public void onPrepareCreate() {
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the swipe-back layout consumes the touch, the window's normal dispatch is skipped
        // entirely; otherwise the event goes through as usual.
        return swipeBackLayout.onTouch(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * White status bar with dark icons.
     */
    public void setBarForWhite() {
        getWindow().setStatusBarColor(Color.WHITE);
        // The light-status-bar flag exists from API 23; on older versions only the colour changes,
        // so dark icons are not guaranteed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without a listener set, results are only passed to the superclass.
        if (permissionsLinsten != null) {
            permissionsLinsten.onResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
