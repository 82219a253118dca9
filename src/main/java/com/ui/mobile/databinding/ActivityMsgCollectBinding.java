/*
 * Binds the activity_msg_collect layout to typed fields. bind looks up the app bar, the included
 * title, the RecyclerView, the SmartRefreshLayout and a TextView, and throws at the first one that
 * is missing. The included title is wrapped in its own IncludeCommonTitleBinding during bind, so
 * callers reach its children through includeTitle rather than through a raw View. Every field of a
 * returned instance is non-null.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

public final class ActivityMsgCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding, not a View; the included layout's children are reached as includeTitle
   * followed by that binding's own field name.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitelBottom;

  private ActivityMsgCollectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitelBottom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitelBottom = tvTitelBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root while letting parent supply
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCollectBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // Each step stores its resource id in id before the lookup, so a break leaves id naming the
    // first missing view in this order.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as plain View because only its presence matters here; typed access comes from
      // the nested binding built on the next step.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the included layout is bound even when a later
      // lookup fails and the whole call throws.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_titel_bottom;
      TextView tvTitelBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitelBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type passes
      // every lookup and then throws ClassCastException here.
      return new ActivityMsgCollectBinding((LinearLayout) rootView, appBarLayout,
          binding_includeTitle, recyclerView, refreshLayout, tvTitelBottom);
    }
    // getResourceName yields the package:type/entry form; a missing recyclerView, for example,
    // gives a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
