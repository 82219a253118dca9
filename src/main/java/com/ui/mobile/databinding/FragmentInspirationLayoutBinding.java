/*
 * Keeps typed references to the RecyclerView and SmartRefreshLayout inside the
 * fragment_inspiration_layout tree, whose root is a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind finds both ids in order and constructs the binding, or throws
 * naming the first id not found.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

public final class FragmentInspirationLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView inspRecycleView;

    /**
     * Assigned from a generic lookup, so the view with this id must be a SmartRefreshLayout or
     * subclass, or bind throws ClassCastException.
     */
    @NonNull public final SmartRefreshLayout inspRefreshLayout;

    private FragmentInspirationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView inspRecycleView,
            @NonNull SmartRefreshLayout inspRefreshLayout) {
        this.rootView = rootView;
        this.inspRecycleView = inspRecycleView;
        this.inspRefreshLayout = inspRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspirationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspirationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; attaching, when asked, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_inspiration_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspirationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; if both views are absent only inspRecycleView is reported,
        // because the block is left at its first null.
        missingId: {
            id = R.id.inspRecycleView;
            RecyclerView inspRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (inspRecycleView == null) {
                break missingId;
            }

            id = R.id.inspRefreshLayout;
            SmartRefreshLayout inspRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (inspRefreshLayout == null) {
                break missingId;
            }

            return new FragmentInspirationLayoutBinding((LinearLayout) rootView, inspRecycleView,
                    inspRefreshLayout);
        }
        // Reached only through a break; getResourceName yields a package:type/entry string, for
        // example one ending in :id/inspRefreshLayout when just that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
