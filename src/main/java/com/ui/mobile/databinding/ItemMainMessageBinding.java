/*
 * Gives typed access to the item_main_message layout, a LinearLayout root with a GlideImageView
 * and four TextViews. The inflate overloads create the tree and pass it to bind, which looks up
 * the image and the four TextViews by ID and throws on the first one missing. contentLayout needs
 * no lookup because it is the root view itself.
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

public final class ItemMainMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through it affect the whole item.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMainMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull GlideImageView ivHead,
      @NonNull TextView tvCount, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivHead = ivHead;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the item view itself. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID. With tv_count absent,
    // iv_head is found, then id is R.id.tv_count when the block exits.
    missingId: {
      // The root is taken as contentLayout by a cast instead of a lookup. A root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.iv_head;
      GlideImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      return new ItemMainMessageBinding((LinearLayout) rootView, contentLayout, ivHead, tvCount,
          tvMessage, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
