/*
 * Bound fields live from onCreateView until onDestroyView, where the unbinder is released, so they
 * must not be touched outside that span; initBaseView runs from onViewCreated, once binding is
 * done. Only one hide listener is held at a time, and it is told of each onHiddenChanged call
 * after the superclass handles it.
 */
package com.raldator.en.bafenyilib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment of the library: inflates getBaseLayoutId, binds the views, then calls
 * initBaseView. is_hidden registers a listener for onHiddenChanged.
 */
public abstract class BFYBaseFragment extends Fragment {

    public interface HiddenListener {
        void onHidden(boolean hidden);
    }

    public HiddenListener hiddenListener;
    public Unbinder unbinder;

    public abstract int getBaseLayoutId();

    public abstract void initBaseView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getBaseLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void is_hidden(HiddenListener listener) {
        // A new call replaces the earlier listener; passing null stops the notifications.
        hiddenListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hiddenListener != null) {
            hiddenListener.onHidden(hidden);
        }
    }
}
