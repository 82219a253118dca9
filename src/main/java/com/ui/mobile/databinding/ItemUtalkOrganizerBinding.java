/*
 * Binds the item_utalk_organizer layout, whose root is itself the only bound view, a
 * GlideImageView. bind does no child lookups. It casts the root and stores it both as rootView and
 * as ivMainImage, so the two fields are one object.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemUtalkOrganizerBinding implements ViewBinding {
  @NonNull
  private final GlideImageView rootView;

  @NonNull
  public final GlideImageView ivMainImage;

  private ItemUtalkOrganizerBinding(@NonNull GlideImageView rootView,
      @NonNull GlideImageView ivMainImage) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
  }

  @Override
  @NonNull
  public GlideImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtalkOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtalkOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_utalk_organizer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtalkOrganizerBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check the binding would hold null in both fields. The
    // message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a GlideImageView.
    GlideImageView ivMainImage = (GlideImageView) rootView;

    return new ItemUtalkOrganizerBinding((GlideImageView) rootView, ivMainImage);
  }
}
