/*
 * Gives typed access to the RecyclerView and ViewPager inside the fragment_main_msg layout, whose
 * root is a LinearLayout. Either inflate overload builds the tree and passes its root to bind.
 * bind finds tabRV and then viewPager, and constructs the binding only once both lookups succeed.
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
import androidx.viewpager.widget.ViewPager;

import com.ui.mobile.R;

public final class FragmentMainMsgBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView tabRV;

    @NonNull public final ViewPager viewPager;

    private FragmentMainMsgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabRV,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabRV = tabRV;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_main_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMsgBinding bind(@NonNull View rootView) {
        int id;
        // If tabRV is missing, viewPager is never looked up and the exception names tabRV, because
        // the block is left at the first null.
        missingId: {
            id = R.id.tabRV;
            RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
            if (tabRV == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentMainMsgBinding((LinearLayout) rootView, tabRV, viewPager);
        }
        // getResourceName turns the stored integer into a package:type/entry name, for example one
        // ending in :id/viewPager when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
