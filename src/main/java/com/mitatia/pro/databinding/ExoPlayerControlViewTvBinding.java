/*
 * Binds exo_player_control_view_tv, a FrameLayout with rewind, play-pause and fast-forward
 * buttons. inflate hands the new tree to bind, which requires all three buttons and builds a
 * holder for them that never changes.
 */
package com.mitatia.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitatia.pro.R;

public final class ExoPlayerControlViewTvBinding implements ViewBinding {
    public final ImageButton exoFfwd;
    public final ImageButton exoPlayPause;
    public final ImageButton exoRew;

    private final FrameLayout rootView;

    private ExoPlayerControlViewTvBinding(
            FrameLayout rootView,
            ImageButton exoFfwd,
            ImageButton exoPlayPause,
            ImageButton exoRew) {
        this.rootView = rootView;
        this.exoFfwd = exoFfwd;
        this.exoPlayPause = exoPlayPause;
        this.exoRew = exoRew;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ExoPlayerControlViewTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExoPlayerControlViewTvBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.exo_player_control_view_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExoPlayerControlViewTvBinding bind(View rootView) {
        // These ids come from the media3 UI library's R class, not the app's, so the layout must
        // declare the library's own button ids. Lookup order is fast-forward, play-pause, rewind,
        // and the first missing one ends the chain.
        int id = androidx.media3.ui.R.id.exo_ffwd;
        ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
        if (exoFfwd != null) {
            id = androidx.media3.ui.R.id.exo_play_pause;
            ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPause != null) {
                id = androidx.media3.ui.R.id.exo_rew;
                ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
                if (exoRew != null) {
                    return new ExoPlayerControlViewTvBinding(
                            (FrameLayout) rootView, exoFfwd, exoPlayPause, exoRew);
                }
            }
        }
        // id still holds the library id that failed, which getResourceName turns into a readable
        // name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
