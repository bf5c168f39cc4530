/*
 * Wraps the activity_tv_home layout, whose root FrameLayout is itself the tvFragment container.
 * There are no child lookups, and bind only checks the view for null.
 */
package com.mitatia.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mitatia.pro.R;

public final class ActivityTvHomeBinding implements ViewBinding {
    public final FrameLayout tvFragment;

    private final FrameLayout rootView;

    private ActivityTvHomeBinding(FrameLayout rootView, FrameLayout tvFragment) {
        this.rootView = rootView;
        this.tvFragment = tvFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTvHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTvHomeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tv_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvHomeBinding bind(View rootView) {
        if (rootView == null) {
            // Without this check a null root would pass both casts and produce a binding with null
            // fields.
            throw new NullPointerException("rootView");
        }
        // The same view fills both the root and tvFragment. A root that is not a FrameLayout
        // throws ClassCastException at this cast.
        return new ActivityTvHomeBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
