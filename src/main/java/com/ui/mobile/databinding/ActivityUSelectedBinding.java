/*
 * Binds the views of one screen layout into final fields: a LinearLayout root holding an app bar,
 * an included title, a pull-to-refresh container with a RecyclerView, and a bottom TextView.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up every required child by id and either returns a
 * fully populated instance or throws. An instance therefore never holds a null field.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

public final class ActivityUSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * includeTitle holds a nested binding object rather than the raw included view, so the title's
     * own child views are reached through it.
     */
    @NonNull
    public final IncludeCommonTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitelBottom;

    private ActivityUSelectedBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
                                     @NonNull IncludeCommonTitleBinding includeTitle, @NonNull RecyclerView recyclerView,
                                     @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitelBottom) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitelBottom = tvTitelBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed as its concrete class so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityUSelectedBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static ActivityUSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left false here because true would make inflate return the parent instead
        // of the layout root; addView below attaches when asked. attachToParent may be true only
        // with a non-null parent.
        View root = inflater.inflate(R.layout.activity_u_selected, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUSelectedBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // Lookups run in a fixed order, so only the first absent view is reported: if both
        // recyclerView and refreshLayout are missing, the error names recyclerView and
        // refreshLayout is never looked up.
        id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {break missingId;}

        id = R.id.include_title;
        View includeTitle = ViewBindings.findChildViewById(rootView, id);
        if (includeTitle == null) {break missingId;}
        // The included layout's root is handed to its own binding's bind, which does its own
        // lookups.
        IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {break missingId;}

        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {break missingId;}

        id = R.id.tv_titel_bottom;
        TextView tvTitelBottom = ViewBindings.findChildViewById(rootView, id);
        if (tvTitelBottom == null) {break missingId;}

        // The cast requires the layout's root to be a LinearLayout.
        return new ActivityUSelectedBinding((LinearLayout) rootView, appBarLayout, binding_includeTitle, recyclerView,
            refreshLayout, tvTitelBottom);
        }
        // Turns the numeric id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
