/*
 * Wraps a layout whose root view is itself the ViewPager2, so no child lookup is needed. inflate
 * builds the tree, and bind casts the root and stores that same object as both the root and
 * inspViewPager2.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ui.mobile.R;

public final class FragmentInspWrapperLayoutBinding implements ViewBinding {
    @NonNull private final ViewPager2 rootView;

    @NonNull public final ViewPager2 inspViewPager2;

    private FragmentInspWrapperLayoutBinding(@NonNull ViewPager2 rootView,
            @NonNull ViewPager2 inspViewPager2) {
        this.rootView = rootView;
        this.inspViewPager2 = inspViewPager2;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_insp_wrapper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspWrapperLayoutBinding bind(@NonNull View rootView) {
        // Explicit check because, with no child lookup, nothing else here would reject a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the root to be a ViewPager2; otherwise ClassCastException is thrown
        // before construction.
        ViewPager2 inspViewPager2 = (ViewPager2) rootView;

        // Both arguments are the same reference, so getRoot and inspViewPager2 always give the
        // same view.
        return new FragmentInspWrapperLayoutBinding((ViewPager2) rootView, inspViewPager2);
    }
}
