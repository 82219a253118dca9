/*
 * Gives typed access to the RecyclerView and ViewPager in the fragment_main_expr layout, which is
 * rooted at a LinearLayout. inflate produces the tree, and bind looks up tabRV and then viewPager.
 * bind builds the binding only when both exist and otherwise throws with the missing id's resource
 * name.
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

public final class FragmentMainExprBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RecyclerView tabRV;

    @NonNull public final ViewPager viewPager;

    private FragmentMainExprBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabRV,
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
    public static FragmentMainExprBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainExprBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters; the root is attached afterwards when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_main_expr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainExprBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches only beneath this root, so other layouts that reuse the names
            // tabRV and viewPager do not affect it.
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

            // The cast requires the layout root to be a LinearLayout, matching getRoot's return
            // type.
            return new FragmentMainExprBinding((LinearLayout) rootView, tabRV, viewPager);
        }
        // Reached only through a break, with id still holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
