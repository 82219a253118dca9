/*
 * Binds the item_popup_recommended layout to six child views under a RelativeLayout root: an
 * ImageView, a nested RelativeLayout, a GlideImageView and three TextViews. inflate creates the
 * tree, then bind finds every child by id and builds the holder. A missing id stops bind with an
 * exception naming it, so a holder is never half filled.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemPopupRecommendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView careIV;

  @NonNull
  public final RelativeLayout careRL;

  @NonNull
  public final TextView careTV;

  @NonNull
  public final GlideImageView headerIV;

  @NonNull
  public final TextView signTV;

  @NonNull
  public final TextView userNameTV;

  /**
   * Private, so holders come only from bind after all six lookups pass.
   */
  private ItemPopupRecommendedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView careIV,
      @NonNull RelativeLayout careRL, @NonNull TextView careTV,
      @NonNull GlideImageView headerIV, @NonNull TextView signTV, @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.careIV = careIV;
    this.careRL = careRL;
    this.careTV = careTV;
    this.headerIV = headerIV;
    this.signTV = signTV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. The parent,
    // when given, still supplies layout params. Attaching happens below only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupRecommendedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // careRL is itself a RelativeLayout found inside the root; its lookup is separate from the
    // root cast below. The order of checks decides which id is reported when several are missing:
    // the first one listed wins.
    missingId: {
      id = R.id.careIV;
      ImageView careIV = ViewBindings.findChildViewById(rootView, id);
      if (careIV == null) {
        break missingId;
      }

      id = R.id.careRL;
      RelativeLayout careRL = ViewBindings.findChildViewById(rootView, id);
      if (careRL == null) {
        break missingId;
      }

      id = R.id.careTV;
      TextView careTV = ViewBindings.findChildViewById(rootView, id);
      if (careTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.signTV;
      TextView signTV = ViewBindings.findChildViewById(rootView, id);
      if (signTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemPopupRecommendedBinding((RelativeLayout) rootView, careIV, careRL, careTV,
          headerIV, signTV, userNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
