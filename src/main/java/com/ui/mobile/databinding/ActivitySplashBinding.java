/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to two ImageViews, a
 * LinearLayout and three plain Views. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up the six ids in order and builds the instance only if all are present;
 * otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final View viewBlank0;

  @NonNull
  public final View viewBlank1;

  @NonNull
  public final View viewBlank2;

  /**
   * Called only from bind with views that have already been found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBg, @NonNull View viewBlank0,
      @NonNull View viewBlank1, @NonNull View viewBlank2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.viewBlank0 = viewBlank0;
    this.viewBlank1 = viewBlank1;
    this.viewBlank2 = viewBlank2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // A null result breaks out with id still set to this lookup's id.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.view_blank_0;
      View viewBlank0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank0 == null) {
        break missingId;
      }

      id = R.id.view_blank_1;
      View viewBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank1 == null) {
        break missingId;
      }

      id = R.id.view_blank_2;
      View viewBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank2 == null) {
        break missingId;
      }

      // The RelativeLayout cast holds for the root from inflate; any other root type fails here.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivBg, ivIcon, llBg, viewBlank0,
          viewBlank1, viewBlank2);
    }
    // If view_blank_0 and view_blank_2 are both absent, the message names view_blank_0, the
    // earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
