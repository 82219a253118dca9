/*
 * Binds the item_utalk_old layout, whose root is a CardView holding one image view and three text
 * views. inflate builds the tree and passes its root to bind. bind resolves the children by id in
 * order and either throws, naming the first one missing, or returns a binding with final
 * references to all five views.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemUtalkOldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GlideImageView ivMainImage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemUtalkOldBinding(@NonNull CardView rootView, @NonNull GlideImageView ivMainImage,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemUtalkOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtalkOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the CardView root is returned rather than the parent. A parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_utalk_old, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtalkOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to the failed id. For example, a missing tv_time
    // leaves id as R.id.tv_time, and tv_title is never checked.
    missingId: {
      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other type throws
      // ClassCastException here.
      return new ItemUtalkOldBinding((CardView) rootView, ivMainImage, tvStatus, tvTime, tvTitle);
    }
    // Reached only through a break. The resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
