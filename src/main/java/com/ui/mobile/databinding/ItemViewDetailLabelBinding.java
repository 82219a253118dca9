/*
 * Binds the item_view_detail_label layout, whose root is an AutoWrapLineLayout that is also
 * exposed as labelView. inflate builds the tree, and bind wraps the root after a null check and a
 * cast, with no id lookups.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ui.mobile.R;
import com.ui.mobile.common.view.AutoWrapLineLayout;

public final class ItemViewDetailLabelBinding implements ViewBinding {
  @NonNull
  private final AutoWrapLineLayout rootView;

  @NonNull
  public final AutoWrapLineLayout labelView;

  private ItemViewDetailLabelBinding(@NonNull AutoWrapLineLayout rootView,
      @NonNull AutoWrapLineLayout labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public AutoWrapLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the AutoWrapLineLayout root is returned. A given parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_view_detail_label, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The casts below accept null, so this check keeps null out of both fields.
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so labelView and getRoot always return one view.
    AutoWrapLineLayout labelView = (AutoWrapLineLayout) rootView;

    return new ItemViewDetailLabelBinding((AutoWrapLineLayout) rootView, labelView);
  }
}
