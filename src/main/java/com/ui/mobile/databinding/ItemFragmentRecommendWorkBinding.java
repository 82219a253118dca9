/*
 * Gives typed access to the sixteen child views of the item_fragment_recommend_work layout under a
 * LinearLayout root. These are two GlideImageViews, three ImageViews, seven TextViews, a CardView,
 * a RelativeLayout, a LinearLayout and a MaterialCardView. The inflate overloads build the tree
 * and pass it to bind, which checks the children in the same order as the constructor's parameters
 * and builds the binding only when all sixteen are found.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemFragmentRecommendWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseCountTV;

  @NonNull
  public final TextView commentCountTV;

  @NonNull
  public final GlideImageView coverIV;

  @NonNull
  public final GlideImageView headerIV;

  @NonNull
  public final ImageView iconBrowse;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final TextView likeCountTV;

  /**
   * Typed as a CardView, so the view under R.id.radioGroup in the layout must be a CardView or the
   * assignment in bind fails.
   */
  @NonNull
  public final CardView radioGroup;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final RelativeLayout userRL;

  @NonNull
  public final LinearLayout userTagLLayout;

  /**
   * Typed as MaterialCardView, so bind fails with ClassCastException if the layout puts a plain
   * CardView under workTagCard.
   */
  @NonNull
  public final MaterialCardView workTagCard;

  @NonNull
  public final TextView workTagTV;

  /**
   * Takes the root plus sixteen children in the same order bind finds them. The constructor call
   * at the end of bind must change along with this list when a view is added or removed.
   */
  private ItemFragmentRecommendWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseCountTV, @NonNull TextView commentCountTV,
      @NonNull GlideImageView coverIV, @NonNull GlideImageView headerIV,
      @NonNull ImageView iconBrowse, @NonNull ImageView iconComment, @NonNull ImageView iconLike,
      @NonNull TextView likeCountTV, @NonNull CardView radioGroup, @NonNull TextView timeTV,
      @NonNull TextView titleTV, @NonNull TextView userNameTV, @NonNull RelativeLayout userRL,
      @NonNull LinearLayout userTagLLayout, @NonNull MaterialCardView workTagCard,
      @NonNull TextView workTagTV) {
    this.rootView = rootView;
    this.browseCountTV = browseCountTV;
    this.commentCountTV = commentCountTV;
    this.coverIV = coverIV;
    this.headerIV = headerIV;
    this.iconBrowse = iconBrowse;
    this.iconComment = iconComment;
    this.iconLike = iconLike;
    this.likeCountTV = likeCountTV;
    this.radioGroup = radioGroup;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.userNameTV = userNameTV;
    this.userRL = userRL;
    this.userTagLLayout = userTagLLayout;
    this.workTagCard = workTagCard;
    this.workTagTV = workTagTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentRecommendWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentRecommendWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, not the parent.
    // Attachment follows through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fragment_recommend_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentRecommendWorkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run top to bottom and stop at the first null, so with sixteen required views only
    // the earliest missing one is reported. If both iconLike and workTagTV are absent, the message
    // names iconLike.
    missingId: {
      id = R.id.browseCountTV;
      TextView browseCountTV = ViewBindings.findChildViewById(rootView, id);
      if (browseCountTV == null) {
        break missingId;
      }

      id = R.id.commentCountTV;
      TextView commentCountTV = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTV == null) {
        break missingId;
      }

      id = R.id.coverIV;
      GlideImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.iconBrowse;
      ImageView iconBrowse = ViewBindings.findChildViewById(rootView, id);
      if (iconBrowse == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconLike;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.likeCountTV;
      TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTV == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      CardView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userRL;
      RelativeLayout userRL = ViewBindings.findChildViewById(rootView, id);
      if (userRL == null) {
        break missingId;
      }

      id = R.id.userTagLLayout;
      LinearLayout userTagLLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTagLLayout == null) {
        break missingId;
      }

      id = R.id.workTagCard;
      MaterialCardView workTagCard = ViewBindings.findChildViewById(rootView, id);
      if (workTagCard == null) {
        break missingId;
      }

      id = R.id.workTagTV;
      TextView workTagTV = ViewBindings.findChildViewById(rootView, id);
      if (workTagTV == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above either succeeded or broke out of
      // the block.
      return new ItemFragmentRecommendWorkBinding((LinearLayout) rootView, browseCountTV,
          commentCountTV, coverIV, headerIV, iconBrowse, iconComment, iconLike, likeCountTV,
          radioGroup, timeTV, titleTV, userNameTV, userRL, userTagLLayout, workTagCard, workTagTV);
    }
    // Only reached via a break. getResourceName yields the package:type/entry form, so the
    // exception text identifies the ID, for example one ending in id/iconLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
