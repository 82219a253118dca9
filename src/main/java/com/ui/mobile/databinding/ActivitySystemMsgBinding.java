/*
 * Binds the activity_system_msg layout, whose root is a LinearLayout, to an app bar, a nested
 * title binding, a Lottie loading view, a RecyclerView inside a SmartRefreshLayout slot and a
 * TextView. The inflate overloads create the tree and forward its root to bind. bind resolves the
 * six ids in a fixed order, wraps include_title in its binding, and either builds the instance or
 * throws a NullPointerException naming the first missing id.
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

public final class ActivitySystemMsgBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed binding of the included title layout rather than the include's View.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final LottieAnimationView loadingLAV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitelBottom;

  /**
   * Reached only from bind, once every view has been found.
   */
  private ActivitySystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull LottieAnimationView loadingLAV, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitelBottom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTitle = includeTitle;
    this.loadingLAV = loadingLAV;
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
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; with attaching, the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is found like any other view; only after that is it turned into its binding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This happens before the remaining lookups, so a later missing view still ends in the error
      // below.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.loadingLAV;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException.
      LottieAnimationView loadingLAV = ViewBindings.findChildViewById(rootView, id);
      if (loadingLAV == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root, as inflate supplies.
      return new ActivitySystemMsgBinding((LinearLayout) rootView, appBarLayout,
          binding_includeTitle, loadingLAV, recyclerView, refreshLayout, tvTitelBottom);
    }
    // For example, if recyclerView and tv_titel_bottom are both missing, the message names
    // recyclerView because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
