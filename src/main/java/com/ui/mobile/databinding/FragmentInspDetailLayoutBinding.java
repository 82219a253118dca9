/*
 * Keeps typed references to the eleven child views of the fragment_insp_detail_layout tree, which
 * is rooted at a RelativeLayout. inflate builds the tree and hands its root to bind. bind looks up
 * each id in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the first missing id's resource name. Instances are immutable and tied to the single
 * tree they were bound from.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.detailpage.view.UserInterActionBar;
import com.ui.mobile.modules.tabinsp.inspdetail.view.InspFollowBtn;

/**
 * Implements ViewBinding so generic callers can get the displayed view through getRoot.
 */
public final class FragmentInspDetailLayoutBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind; the same holds for
     * saveButton.
     */
    @NonNull public final View backArrow;

    @NonNull public final FrameLayout bottomPanel;

    @NonNull public final GlideImageView inspDetailImg;

    /**
     * Unlike backArrow, this lookup is assigned to InspFollowBtn, so bind requires the view with
     * this id to be that class or a subclass.
     */
    @NonNull public final InspFollowBtn inspFollowBtn;

    @NonNull public final GlideImageView inspPortrait;

    @NonNull public final TextView inspUserName;

    @NonNull public final TextView inspWorkBrief;

    @NonNull public final TextView inspWorkName;

    @NonNull public final LinearLayout menuLayout;

    @NonNull public final View saveButton;

    @NonNull public final UserInterActionBar userInteractionBar;

    /**
     * Private, so each instance comes from bind after every argument has been checked for null.
     */
    private FragmentInspDetailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View backArrow, @NonNull FrameLayout bottomPanel,
            @NonNull GlideImageView inspDetailImg, @NonNull InspFollowBtn inspFollowBtn,
            @NonNull GlideImageView inspPortrait, @NonNull TextView inspUserName,
            @NonNull TextView inspWorkBrief, @NonNull TextView inspWorkName,
            @NonNull LinearLayout menuLayout, @NonNull View saveButton,
            @NonNull UserInterActionBar userInteractionBar) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomPanel = bottomPanel;
        this.inspDetailImg = inspDetailImg;
        this.inspFollowBtn = inspFollowBtn;
        this.inspPortrait = inspPortrait;
        this.inspUserName = inspUserName;
        this.inspWorkBrief = inspWorkBrief;
        this.inspWorkName = inspWorkName;
        this.menuLayout = menuLayout;
        this.saveButton = saveButton;
        this.userInteractionBar = userInteractionBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller is responsible for adding getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can create layout parameters for it; attaching is
        // done below so that the layout's own root comes back.
        View root = inflater.inflate(R.layout.fragment_insp_detail_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was
        // absent; the first absent id in this order is the one reported.
        missingId: {
            id = R.id.backArrow;
            View backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.bottomPanel;
            FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.inspDetailImg;
            GlideImageView inspDetailImg = ViewBindings.findChildViewById(rootView, id);
            if (inspDetailImg == null) {
                break missingId;
            }

            id = R.id.inspFollowBtn;
            InspFollowBtn inspFollowBtn = ViewBindings.findChildViewById(rootView, id);
            if (inspFollowBtn == null) {
                break missingId;
            }

            id = R.id.inspPortrait;
            GlideImageView inspPortrait = ViewBindings.findChildViewById(rootView, id);
            if (inspPortrait == null) {
                break missingId;
            }

            id = R.id.inspUserName;
            TextView inspUserName = ViewBindings.findChildViewById(rootView, id);
            if (inspUserName == null) {
                break missingId;
            }

            id = R.id.inspWorkBrief;
            TextView inspWorkBrief = ViewBindings.findChildViewById(rootView, id);
            if (inspWorkBrief == null) {
                break missingId;
            }

            id = R.id.inspWorkName;
            TextView inspWorkName = ViewBindings.findChildViewById(rootView, id);
            if (inspWorkName == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.saveButton;
            View saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.userInteractionBar;
            // findChildViewById is generic, so the cast to the assigned type happens at this
            // assignment; a view of another class with this id throws ClassCastException rather
            // than reaching the null check.
            UserInterActionBar userInteractionBar = ViewBindings.findChildViewById(rootView, id);
            if (userInteractionBar == null) {
                break missingId;
            }

            // Requires the layout's root to be a RelativeLayout, matching getRoot's return type.
            return new FragmentInspDetailLayoutBinding((RelativeLayout) rootView, backArrow,
                    bottomPanel, inspDetailImg, inspFollowBtn, inspPortrait, inspUserName,
                    inspWorkBrief, inspWorkName, menuLayout, saveButton, userInteractionBar);
        }
        // Reached only through a break; for example, a missing menuLayout after eight successful
        // lookups yields a name ending in :id/menuLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
