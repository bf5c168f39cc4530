/*
 * Inflates the activity_home layout and holds typed references to its views, so callers need no
 * repeated id lookups. Either inflate overload ends in bind. bind looks up each child by id in a
 * fixed order, stops at the first missing required one, and otherwise passes all views to the
 * private constructor. The finished object never changes: getRoot returns the root
 * ConstraintLayout and each public field points to one child view for as long as the binding
 * lives.
 */
package com.mitatia.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitatia.pro.R;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Non-null once bind succeeds, as are the other fields here except header and sidePanel, which
     * bind stores without a null check.
     */
    public final MaterialButton btnRetry;
    public final LinearLayout errorLayout;
    public final EditText etSearch;
    public final LinearLayout header;
    public final ProgressBar progressBar;
    public final RecyclerView rvCategories;
    public final RecyclerView rvChannels;
    public final LinearLayout sidePanel;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvError;
    public final TextView tvLiveBadge;

    private final ConstraintLayout rootView;

    private ActivityHomeBinding(
            ConstraintLayout rootView,
            MaterialButton btnRetry,
            LinearLayout errorLayout,
            EditText etSearch,
            LinearLayout header,
            ProgressBar progressBar,
            RecyclerView rvCategories,
            RecyclerView rvChannels,
            LinearLayout sidePanel,
            SwipeRefreshLayout swipeRefresh,
            TextView tvError,
            TextView tvLiveBadge) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.errorLayout = errorLayout;
        this.etSearch = etSearch;
        this.header = header;
        this.progressBar = progressBar;
        this.rvCategories = rvCategories;
        this.rvChannels = rvChannels;
        this.sidePanel = sidePanel;
        this.swipeRefresh = swipeRefresh;
        this.tvError = tvError;
        this.tvLiveBadge = tvLiveBadge;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the inflater builds no layout params from a
        // container for the root.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left false here and done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a check fails, it still holds the id
        // that was missing and the exception below can name it. For example, a layout without
        // tvError exits at that check with id equal to R.id.tvError.
        int id = R.id.btnRetry;
        MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
        if (btnRetry != null) {
            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout != null) {
                id = R.id.etSearch;
                EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                if (etSearch != null) {
                    id = R.id.header;
                    // No null check follows, so a layout without header still binds and the field
                    // is null.
                    LinearLayout header = ViewBindings.findChildViewById(rootView, id);
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.rvCategories;
                        RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
                        if (rvCategories != null) {
                            id = R.id.rvChannels;
                            RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
                            if (rvChannels != null) {
                                id = R.id.sidePanel;
                                // Like header, sidePanel is not checked and may be null.
                                LinearLayout sidePanel =
                                        ViewBindings.findChildViewById(rootView, id);
                                id = R.id.swipeRefresh;
                                SwipeRefreshLayout swipeRefresh =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefresh != null) {
                                    id = R.id.tvError;
                                    TextView tvError = ViewBindings.findChildViewById(rootView, id);
                                    if (tvError != null) {
                                        id = R.id.tvLiveBadge;
                                        TextView tvLiveBadge =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (tvLiveBadge != null) {
                                            // The root is cast without a check, so a layout whose
                                            // root is not a ConstraintLayout fails here with a
                                            // ClassCastException rather than with the exception
                                            // below.
                                            return new ActivityHomeBinding(
                                                    (ConstraintLayout) rootView,
                                                    btnRetry,
                                                    errorLayout,
                                                    etSearch,
                                                    header,
                                                    progressBar,
                                                    rvCategories,
                                                    rvChannels,
                                                    sidePanel,
                                                    swipeRefresh,
                                                    tvError,
                                                    tvLiveBadge);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returned null. The message carries the resource name of
        // the id that failed rather than its number.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
