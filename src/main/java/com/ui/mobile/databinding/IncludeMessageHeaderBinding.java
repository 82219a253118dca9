/*
 * Binds the message header layout: a RelativeLayout root with four pairs of TextViews for collect,
 * comment, fans and like. Each pair is a label and a count. bind fetches the eight views by id,
 * each label just before its count, and builds the binding only when every one is present.
 * Otherwise it reports the first absent id through a NullPointerException. inflate produces the
 * tree and passes its root straight to bind.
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

import com.ui.mobile.R;

public final class IncludeMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * All eight parameters are TextView, so two swapped arguments still compile and would quietly
   * bind, say, a label field to a count view. The call in bind must keep this exact order.
   */
  private IncludeMessageHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectCount, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvFans, @NonNull TextView tvFansCount,
      @NonNull TextView tvLike, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvCollectCount = tvCollectCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only shapes the root's layout params. addView attaches
    // the root afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMessageHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is tv_collect, tv_collect_count, tv_comment, tv_comment_count, tv_fans,
    // tv_fans_count, tv_like, tv_like_count. If tv_fans_count and tv_like were both missing, id
    // would hold tv_fans_count when break runs, so only that name reaches the message.
    missingId: {
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The views are passed by position in the constructor's parameter order, and the root is
      // cast to RelativeLayout. A root of any other type throws a ClassCastException here.
      return new IncludeMessageHeaderBinding((RelativeLayout) rootView, tvCollect, tvCollectCount,
          tvComment, tvCommentCount, tvFans, tvFansCount, tvLike, tvLikeCount);
    }
    // The message carries the id's package:type/entry name, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
