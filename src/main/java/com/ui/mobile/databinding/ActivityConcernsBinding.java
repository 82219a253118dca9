/*
 * Binds R.layout.activity_concerns to typed fields, including a nested binding for an included
 * title layout. inflate creates the tree and passes it to bind. bind finds each child in order;
 * for the include it finds the included root and delegates to that layout's own bind. getRoot
 * returns the LinearLayout top.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

/**
 * View binding for R.layout.activity_concerns.
 */
public final class ActivityConcernsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Lottie animation view; this binding only holds it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView loadingLAV;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A SmartRefreshLayout from the SmartRefresh library. No listeners are set on it here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding object rather than a raw View. Views inside the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding title;

  @NonNull
  public final TextView titleTV;

  private ActivityConcernsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LottieAnimationView loadingLAV,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeCommonTitleBinding title, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingLAV = loadingLAV;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcernsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_concerns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcernsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. On a break, id names the first missing child among
    // appBarLayout, loadingLAV, recycler, refreshLayout, title and titleTV.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loadingLAV;
      LottieAnimationView loadingLAV = ViewBindings.findChildViewById(rootView, id);
      if (loadingLAV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, because this id marks the root of an included layout; its type
      // is not checked here.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs the included layout's bind on that root. Any exception from that call leaves this
      // method before titleTV is checked.
      IncludeCommonTitleBinding binding_title = IncludeCommonTitleBinding.bind(title);

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, to the constructor.
      return new ActivityConcernsBinding((LinearLayout) rootView, appBarLayout, loadingLAV,
          recycler, refreshLayout, binding_title, titleTV);
    }
    // The message carries the resource name of the id where the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
