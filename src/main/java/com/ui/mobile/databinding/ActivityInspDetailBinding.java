/*
 * Binds the activity_insp_detail layout, whose root FrameLayout is itself the fragment container.
 * inflate builds the tree and bind stores that one root in both fields, with no id lookup.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ui.mobile.R;

public final class ActivityInspDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityInspDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspDetailBinding bind(@NonNull View rootView) {
    // bind does no lookup that would fail first, so this explicit check is what reports a null
    // root, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and getRoot return the same object; a root that is not a FrameLayout fails
    // this cast.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityInspDetailBinding((FrameLayout) rootView, fragmentContainer);
  }
}
