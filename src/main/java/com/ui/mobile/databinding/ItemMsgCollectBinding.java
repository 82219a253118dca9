/*
 * Binds the item_msg_collect layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds seven child views by id and wraps them, together with the
 * root, in one holder whose fields never change. A caller that already has the inflated view can
 * call bind alone. The private constructor is reached only after every lookup succeeds, so a
 * holder always has all seven views, and a layout lacking any of them makes bind throw instead.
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

public final class ItemMsgCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, after its null checks, is the only way to create a holder.
   */
  private ItemMsgCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull GlideImageView imageView, @NonNull GlideImageView ivHead,
      @NonNull TextView tvComment, @NonNull TextView tvMessage, @NonNull TextView tvRedPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.tvMessage = tvMessage;
    this.tvRedPoint = tvRedPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only lends its layout params, and addView
    // below does the attaching, so root is always the layout root and not the parent. An
    // attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_msg_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id is stored before each lookup, so after a break it names the first missing view in
    // this order, and the remaining lookups are skipped.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      GlideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      GlideImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMsgCollectBinding((LinearLayout) rootView, contentLayout, imageView, ivHead,
          tvComment, tvMessage, tvRedPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
