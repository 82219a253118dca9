/*
 * Exposes the two views of the activity_photo layout: a ViewPager2 and a TextView named
 * photoIndicator, under a FrameLayout root. inflate builds the tree and passes the root to bind.
 * bind checks both ids in order and either constructs the binding or throws with the first missing
 * resource name. Keeping the two views in sync is left to callers.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ui.mobile.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView photoIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only creator and both view fields are always non-null.
   */
  private ActivityPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView photoIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.photoIndicator = photoIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it solely when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // photoIndicator is checked before viewPager2, so when both are absent the error names
    // photoIndicator.
    missingId: {
      id = R.id.photoIndicator;
      TextView photoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ActivityPhotoBinding((FrameLayout) rootView, photoIndicator, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
