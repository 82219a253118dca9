/*
 * Binds the item_utalk_list layout: a LinearLayout root with two image views and four text views,
 * each looked up by id. inflate builds the tree and calls bind. bind checks the ids in the order
 * iv_head, iv_item_img, tv_message, tv_red_point, tv_time, tv_title, and stops at the first one
 * not found, throwing with its resource name. All references are final and set once in the private
 * constructor.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemUtalkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final GlideImageView ivItemImg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private ItemUtalkListBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivHead,
      @NonNull GlideImageView ivItemImg, @NonNull TextView tvMessage, @NonNull TextView tvRedPoint,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivItemImg = ivItemImg;
    this.tvMessage = tvMessage;
    this.tvRedPoint = tvRedPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtalkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than parent. A parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_utalk_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtalkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if tv_red_point is absent, the break happens with id set to R.id.tv_red_point, and
    // tv_time and tv_title are never checked.
    missingId: {
      id = R.id.iv_head;
      GlideImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      GlideImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUtalkListBinding((LinearLayout) rootView, ivHead, ivItemImg, tvMessage,
          tvRedPoint, tvTime, tvTitle);
    }
    // Reached only through a break, so id names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
