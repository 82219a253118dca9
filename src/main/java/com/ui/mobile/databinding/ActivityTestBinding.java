/*
 * Binds the activity_test layout, whose root is a RelativeLayout, to its single GlideImageView
 * child. The inflate overloads create the tree and call bind. bind returns a binding if the child
 * is found; otherwise it throws a NullPointerException naming that id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivEmptyIcon;

  /**
   * Called only from bind after the one lookup has succeeded.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivEmptyIcon) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_empty_icon;
      GlideImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast holds for the root from inflate.
      return new ActivityTestBinding((RelativeLayout) rootView, ivEmptyIcon);
    }
    // There is only one lookup, so id is always iv_empty_icon when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
