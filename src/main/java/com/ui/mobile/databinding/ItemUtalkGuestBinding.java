/*
 * Binds the item_utalk_guest layout, whose RelativeLayout root is exposed twice: through getRoot
 * and as the rlTransition field. inflate builds the tree and passes its root to bind. bind
 * resolves one image view and two text views by id, and throws naming the first id not found if
 * any of them is absent. The binding holds only these final references.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemUtalkGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivMainImage;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout rlTransition;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  private ItemUtalkGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivMainImage, @NonNull RelativeLayout rlTransition,
      @NonNull TextView tvIdentity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.rlTransition = rlTransition;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtalkGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtalkGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent. A given
    // parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_utalk_guest, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtalkGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. id keeps R.id.iv_main_image until the
      // next assignment, and a break can no longer occur with that value.
      RelativeLayout rlTransition = (RelativeLayout) rootView;

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUtalkGuestBinding((RelativeLayout) rootView, ivMainImage, rlTransition,
          tvIdentity, tvName);
    }
    // Reached only through a break. For example, if tv_identity is absent, id is R.id.tv_identity
    // and the message ends with id/tv_identity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
