/*
 * Binds the item_utalk_guest_old layout: a RelativeLayout root holding a single image view that is
 * found by id. inflate builds the tree and passes its root to bind. bind either returns a binding
 * that holds both references or throws, naming iv_main_image.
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

public final class ItemUtalkGuestOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivMainImage;

  private ItemUtalkGuestOldBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivMainImage) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtalkGuestOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtalkGuestOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back rather than the parent. A given
    // parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_utalk_guest_old, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtalkGuestOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here.
      return new ItemUtalkGuestOldBinding((RelativeLayout) rootView, ivMainImage);
    }
    // With only one lookup, id is always R.id.iv_main_image when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
