/*
 * Gives typed access to the eight child views of the item_expr_recommend layout: two
 * GlideImageViews, two LinearLayouts and four TextViews under a LinearLayout root. The inflate
 * overloads create that tree and hand it to bind. bind resolves each child by ID and fails on the
 * first one not found, so a binding never holds a null field.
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

public final class ItemExprRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAuthorHead;

  @NonNull
  public final GlideImageView ivMainImage;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCertIcon;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, after all eight lookups have succeeded.
   */
  private ItemExprRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAuthorHead, @NonNull GlideImageView ivMainImage,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llCertIcon,
      @NonNull TextView tvAuthorName, @NonNull TextView tvName, @NonNull TextView tvReadNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.ivMainImage = ivMainImage;
    this.llAuthor = llAuthor;
    this.llCertIcon = llCertIcon;
    this.tvAuthorName = tvAuthorName;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExprRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExprRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with attaching done through the addView below. This way
    // bind runs on the inflated item root; if inflate attached, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_expr_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExprRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup assigns id first, so the break leaves id on the failing view. With ll_cert_icon
    // missing, iv_author_head, iv_main_image and ll_author are found, then id is R.id.ll_cert_icon
    // and the last four are never searched.
    missingId: {
      id = R.id.iv_author_head;
      GlideImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_cert_icon;
      LinearLayout llCertIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCertIcon == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemExprRecommendBinding((LinearLayout) rootView, ivAuthorHead, ivMainImage,
          llAuthor, llCertIcon, tvAuthorName, tvName, tvReadNum, tvTime);
    }
    // Converts the failing ID into its package:type/entry resource name so the message names the
    // view, for example one ending in id/ll_cert_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
