/*
 * Holds direct references to the sixteen child views of the item_u_selected layout and to its
 * LinearLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order and builds an instance only when all sixteen are found; otherwise it throws, naming the
 * first id that was not found. Every field is final and set once in the private constructor, so a
 * binding always points at the tree it was built from.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemUSelectedBinding implements ViewBinding {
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
  public final ImageView iconAuthenticationIV;

  @NonNull
  public final ImageView iconBrowse;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView iconRecommendIV;

  @NonNull
  public final TextView likeCountTV;

  @NonNull
  public final CardView radioGroup;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWorkAttribute;

  @NonNull
  public final TextView userNameTV;

  private ItemUSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView browseCountTV,
      @NonNull TextView commentCountTV, @NonNull GlideImageView coverIV,
      @NonNull GlideImageView headerIV, @NonNull ImageView iconAuthenticationIV,
      @NonNull ImageView iconBrowse, @NonNull ImageView iconComment, @NonNull ImageView iconLike,
      @NonNull ImageView iconRecommendIV, @NonNull TextView likeCountTV, @NonNull CardView radioGroup,
      @NonNull TextView timeTV, @NonNull TextView titleTV, @NonNull TextView tvDay,
      @NonNull TextView tvWorkAttribute, @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.browseCountTV = browseCountTV;
    this.commentCountTV = commentCountTV;
    this.coverIV = coverIV;
    this.headerIV = headerIV;
    this.iconAuthenticationIV = iconAuthenticationIV;
    this.iconBrowse = iconBrowse;
    this.iconComment = iconComment;
    this.iconLike = iconLike;
    this.iconRecommendIV = iconRecommendIV;
    this.likeCountTV = likeCountTV;
    this.radioGroup = radioGroup;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.tvDay = tvDay;
    this.tvWorkAttribute = tvWorkAttribute;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. Whether it is attached to a parent depends
    // only on how inflate was called.
    return rootView;
  }

  @NonNull
  public static ItemUSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies LayoutParams for the
    // root, and the inflater then returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_u_selected, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every id resolves to a view that can be assigned to the declared type. A view
   * of another type throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemUSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block sends each failed lookup to the code after the block, with id still set to
    // the failed id. Example: if browseCountTV and commentCountTV resolve but coverIV does not,
    // the break leaves id equal to R.id.coverIV. The ids after it are never checked, so only the
    // first missing view is reported.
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

      id = R.id.iconAuthenticationIV;
      ImageView iconAuthenticationIV = ViewBindings.findChildViewById(rootView, id);
      if (iconAuthenticationIV == null) {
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

      id = R.id.iconRecommendIV;
      ImageView iconRecommendIV = ViewBindings.findChildViewById(rootView, id);
      if (iconRecommendIV == null) {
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

      // These two layout ids, tv_day and tv_workAttribute, are written differently from the fields
      // tvDay and tvWorkAttribute that they fill.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_workAttribute;
      TextView tvWorkAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAttribute == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all sixteen children were found.
      return new ItemUSelectedBinding((LinearLayout) rootView, browseCountTV, commentCountTV,
          coverIV, headerIV, iconAuthenticationIV, iconBrowse, iconComment, iconLike,
          iconRecommendIV, likeCountTV, radioGroup, timeTV, titleTV, tvDay, tvWorkAttribute,
          userNameTV);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:id/entry, for example ending in id/timeTV when timeTV was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller handling
    // this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
