/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the fragment_main_msg_msg
 * layout, which is rooted at a LinearLayout. inflate builds the tree and optionally attaches it.
 * bind looks up recyclerView and refreshLayout in that order, and returns a binding only when both
 * are found.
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

public final class FragmentMainMsgMsgBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    private FragmentMainMsgMsgBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object that was given to bind.
        return rootView;
    }

    @NonNull
    public static FragmentMainMsgMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters for parent while
        // returning the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_main_msg_msg, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMsgMsgBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup so that, after a break, it still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentMainMsgMsgBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // If recyclerView is found but refreshLayout is not, the resource name ends in
        // :id/refreshLayout and is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
