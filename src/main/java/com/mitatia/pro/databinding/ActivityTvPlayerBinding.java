/*
 * Binds the activity_tv_player layout: a FrameLayout root with a PlayerView and an info bar
 * carrying a logo image, a name text and a live text. inflate passes the new tree to bind. bind
 * needs all five children present and then builds the binding, whose public fields give direct,
 * typed access to them.
 */
package com.mitatia.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitatia.pro.R;

public final class ActivityTvPlayerBinding implements ViewBinding {
    public final LinearLayout infoBar;
    public final ImageView ivLogo;
    public final PlayerView playerView;
    public final TextView tvLive;
    public final TextView tvName;

    private final FrameLayout rootView;

    private ActivityTvPlayerBinding(
            FrameLayout rootView,
            LinearLayout infoBar,
            ImageView ivLogo,
            PlayerView playerView,
            TextView tvLive,
            TextView tvName) {
        this.rootView = rootView;
        this.infoBar = infoBar;
        this.ivLogo = ivLogo;
        this.playerView = playerView;
        this.tvLive = tvLive;
        this.tvName = tvName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTvPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTvPlayerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calling with attachToParent true and a null parent would fail at addView, so a parent is
        // required in that case.
        View root = inflater.inflate(R.layout.activity_tv_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvPlayerBinding bind(View rootView) {
        // Each id is stored before its lookup so that the exception at the end names whichever
        // required view was missing first. With both ivLogo and tvName absent it reports ivLogo,
        // because lookups stop at the first failure.
        int id = R.id.infoBar;
        LinearLayout infoBar = ViewBindings.findChildViewById(rootView, id);
        if (infoBar != null) {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo != null) {
                id = R.id.playerView;
                PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                if (playerView != null) {
                    id = R.id.tvLive;
                    TextView tvLive = ViewBindings.findChildViewById(rootView, id);
                    if (tvLive != null) {
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            // Reached only when all five lookups found views. The root is cast to
                            // FrameLayout without a check.
                            return new ActivityTvPlayerBinding(
                                    (FrameLayout) rootView, infoBar, ivLogo, playerView, tvLive, tvName);
                        }
                    }
                }
            }
        }
        // Turns the failing numeric id into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
