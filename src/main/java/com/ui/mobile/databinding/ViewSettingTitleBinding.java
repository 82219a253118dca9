/*
 * Binds the view_setting_title layout, whose FrameLayout root must contain one child with the
 * titleBack id; inflate creates the layout and hands it to bind, which returns the binding or
 * throws when that child is missing.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewSettingTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View titleBack;

  private ViewSettingTitleBinding(@NonNull FrameLayout rootView, @NonNull View titleBack) {
    this.rootView = rootView;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingTitleBinding bind(@NonNull View rootView) {
    // Assigned only on the failure path; Java accepts the later read because the block can be left
    // normally only through break, and that break follows the assignment.
    int id;
    missingId: {
      View titleBack = ViewBindings.findChildViewById(rootView, R.id.titleBack);
      View child;
      if (titleBack == null) {
        id = R.id.titleBack;
        break missingId;
      }
      child = titleBack;

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewSettingTitleBinding((FrameLayout) rootView, child);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
