/*
 * Gives typed access to the item_search_insp layout, which has a FrameLayout root and a single
 * image child. inflate produces the root and passes it to bind, which resolves the image and
 * reuses the root itself as the second field.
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

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemSearchInspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView inspWorkImg;

  @NonNull
  public final FrameLayout inspWorkRootView;

  private ItemSearchInspBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView inspWorkImg, @NonNull FrameLayout inspWorkRootView) {
    this.rootView = rootView;
    this.inspWorkImg = inspWorkImg;
    this.inspWorkRootView = inspWorkRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so the parent's layout parameters apply. It is attached
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_insp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInspBinding bind(@NonNull View rootView) {
    // This is the only child lookup. With a single check, the error message is built straight from
    // R.id.inspWorkImg instead of from a tracked id variable.
    GlideImageView inspWorkImg = ViewBindings.findChildViewById(rootView, R.id.inspWorkImg);
    if (inspWorkImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.inspWorkImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // inspWorkRootView is the root view itself, so it and rootView always refer to the same
    // FrameLayout.
    FrameLayout inspWorkRootView = (FrameLayout) rootView;

    return new ItemSearchInspBinding((FrameLayout) rootView, inspWorkImg, inspWorkRootView);
  }
}
