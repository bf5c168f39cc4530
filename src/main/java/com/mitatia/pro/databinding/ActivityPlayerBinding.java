/*
 * Binds the activity_player layout: a FrameLayout root holding a PlayerView and a top bar with a
 * channel name text and a back button. inflate creates the view tree and hands it to bind. bind
 * requires all four children and builds the binding, which never changes. Callers reach the views
 * through its public fields and the root through getRoot.
 */
package com.mitatia.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitatia.pro.R;

public final class ActivityPlayerBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final PlayerView playerView;
    public final LinearLayout topBar;
    public final TextView tvChannelName;

    private final FrameLayout rootView;

    private ActivityPlayerBinding(
            FrameLayout rootView,
            ImageButton btnBack,
            PlayerView playerView,
            LinearLayout topBar,
            TextView tvChannelName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.playerView = playerView;
        this.topBar = topBar;
        this.tvChannelName = tvChannelName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPlayerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null when
        // attachToParent is true. Passing it here only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlayerBinding bind(View rootView) {
        // Lookups run in field order and each stores its id first. The first null ends the chain
        // and leaves id naming the missing view, for example R.id.topBar when the bar is absent.
        int id = R.id.btnBack;
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView != null) {
                id = R.id.topBar;
                LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
                if (topBar != null) {
                    id = R.id.tvChannelName;
                    TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
                    if (tvChannelName != null) {
                        // Unchecked cast: the layout's root must be a FrameLayout.
                        return new ActivityPlayerBinding(
                                (FrameLayout) rootView,
                                btnBack,
                                playerView,
                                topBar,
                                tvChannelName);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
