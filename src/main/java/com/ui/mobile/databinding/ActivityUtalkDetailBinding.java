/*
 * Wraps the activity_utalk_detail layout so callers reach sixteen of its child views, plus the
 * binding of one included title layout, through typed final fields instead of repeated lookups.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * every required id in a fixed order. It either builds an instance holding all of them or throws
 * on the first id it cannot find. The fields are final and set once by the private constructor,
 * and getRoot returns the same view that was passed to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;
import com.ui.mobile.common.view.recentwork.RecentWorkView;

public final class ActivityUtalkDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract by
   * returning the layout's top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdUtalkMap;

  /**
   * Holds the binding of the included layout rather than its root view, so the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeUtalkDetailTitleBinding includeCommonTitle;

  @NonNull
  public final ImageView ivHideDetail;

  @NonNull
  public final GlideImageView ivMainImage;

  @NonNull
  public final LinearLayout llUtalkTitle;

  @NonNull
  public final NestedScrollView nsvUtalkDetail;

  @NonNull
  public final RecyclerView recyclerViewGuest;

  /**
   * Typed as RecentWorkView, not RecyclerView. If a view with this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecentWorkView recyclerViewOld;

  @NonNull
  public final RecyclerView recyclerViewOrganizer;

  @NonNull
  public final ShadowContainer shadowContainerSign;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUtalkDetail;

  @NonNull
  public final TextView tvUtalkTitle;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private ActivityUtalkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdUtalkMap, @NonNull IncludeUtalkDetailTitleBinding includeCommonTitle,
      @NonNull ImageView ivHideDetail, @NonNull GlideImageView ivMainImage,
      @NonNull LinearLayout llUtalkTitle, @NonNull NestedScrollView nsvUtalkDetail,
      @NonNull RecyclerView recyclerViewGuest, @NonNull RecentWorkView recyclerViewOld,
      @NonNull RecyclerView recyclerViewOrganizer, @NonNull ShadowContainer shadowContainerSign,
      @NonNull TextView tvActTime, @NonNull TextView tvAddress, @NonNull TextView tvSign,
      @NonNull TextView tvSignDate, @NonNull TextView tvStartTime, @NonNull TextView tvUtalkDetail,
      @NonNull TextView tvUtalkTitle) {
    this.rootView = rootView;
    this.cdUtalkMap = cdUtalkMap;
    this.includeCommonTitle = includeCommonTitle;
    this.ivHideDetail = ivHideDetail;
    this.ivMainImage = ivMainImage;
    this.llUtalkTitle = llUtalkTitle;
    this.nsvUtalkDetail = nsvUtalkDetail;
    this.recyclerViewGuest = recyclerViewGuest;
    this.recyclerViewOld = recyclerViewOld;
    this.recyclerViewOrganizer = recyclerViewOrganizer;
    this.shadowContainerSign = shadowContainerSign;
    this.tvActTime = tvActTime;
    this.tvAddress = tvAddress;
    this.tvSign = tvSign;
    this.tvSignDate = tvSignDate;
    this.tvStartTime = tvStartTime;
    this.tvUtalkDetail = tvUtalkDetail;
    this.tvUtalkTitle = tvUtalkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated detached, so any layout_* attributes on the
    // layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards. A given parent
    // still lets the inflater build matching layout params, and inflate returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_utalk_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtalkDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step assigns id before its lookup, so a break leaves id naming exactly
    // the view that was missing. Control reaches the return inside the block only when every
    // lookup succeeded.
    missingId: {
      id = R.id.cd_utalk_map;
      CardView cdUtalkMap = ViewBindings.findChildViewById(rootView, id);
      if (cdUtalkMap == null) {
        break missingId;
      }

      id = R.id.include_common_title;
      // Fetched as a plain View because it is the root of an included layout. The nested bind then
      // checks the views inside it and throws its own exception if one of them is absent.
      View includeCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeCommonTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a missing view inside the include is reported
      // before any later view of this layout is checked.
      IncludeUtalkDetailTitleBinding binding_includeCommonTitle = IncludeUtalkDetailTitleBinding.bind(includeCommonTitle);

      id = R.id.iv_hide_detail;
      ImageView ivHideDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHideDetail == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ll_utalk_title;
      LinearLayout llUtalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (llUtalkTitle == null) {
        break missingId;
      }

      id = R.id.nsv_utalk_detail;
      NestedScrollView nsvUtalkDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvUtalkDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView_guest;
      RecyclerView recyclerViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuest == null) {
        break missingId;
      }

      id = R.id.recyclerView_old;
      RecentWorkView recyclerViewOld = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOld == null) {
        break missingId;
      }

      id = R.id.recyclerView_organizer;
      RecyclerView recyclerViewOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrganizer == null) {
        break missingId;
      }

      id = R.id.shadowContainer_sign;
      ShadowContainer shadowContainerSign = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainerSign == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_utalk_detail;
      TextView tvUtalkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUtalkDetail == null) {
        break missingId;
      }

      id = R.id.tv_utalk_title;
      TextView tvUtalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtalkTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityUtalkDetailBinding((RelativeLayout) rootView, cdUtalkMap,
          binding_includeCommonTitle, ivHideDetail, ivMainImage, llUtalkTitle, nsvUtalkDetail,
          recyclerViewGuest, recyclerViewOld, recyclerViewOrganizer, shadowContainerSign,
          tvActTime, tvAddress, tvSign, tvSignDate, tvStartTime, tvUtalkDetail, tvUtalkTitle);
    }
    // Reached only after a break. For example, if tv_address is absent, the first eleven lookups
    // succeed and the twelfth breaks with id set to R.id.tv_address. getResourceName then returns
    // that id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
