/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout in the
 * fragment_main_msg_dynamic layout, which is rooted at a LinearLayout. inflate builds the tree,
 * and bind finds recyclerView and then refreshLayout. bind constructs the binding only when both
 * are present and otherwise throws with the first missing id's name.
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

public final class FragmentMainMsgDynamicBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind after both child lookups have succeeded.
     */
    private FragmentMainMsgDynamicBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMsgDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMsgDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; attaching happens below and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_main_msg_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMsgDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The generic lookup is cast at this assignment, so a view with this id that is not a
            // SmartRefreshLayout fails with ClassCastException instead of the missing-view
            // exception.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, as getRoot declares.
            return new FragmentMainMsgDynamicBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Reached only through a break, so id holds the first lookup in order that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
