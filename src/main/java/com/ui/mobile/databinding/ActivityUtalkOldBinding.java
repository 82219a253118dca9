/*
 * Wraps the activity_utalk_old layout: a LinearLayout root with an AppBarLayout, an included
 * common title layout, a RecyclerView, a SmartRefreshLayout and a TextView. It uses the same ids
 * and field set as ActivityUtalkListBinding but inflates a different layout resource. inflate
 * builds the tree and hands its root to bind. bind either returns an instance with every field set
 * or throws NullPointerException naming the first missing id.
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

public final class ActivityUtalkOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for the included title, not a view; the include's inner views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitelBottom;

  private ActivityUtalkOldBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUtalkOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtalkOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout root that bind
    // expects, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_utalk_old, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtalkOldBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it naming the missing view, while
    // reaching the return proves all five were found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View, then bound through its own binding class. That nested bind may
      // throw first for a view missing inside the include.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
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

      // The cast assumes the layout's top-level view is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityUtalkOldBinding((LinearLayout) rootView, appBarLayout, binding_includeTitle,
          recyclerView, refreshLayout, tvTitelBottom);
    }
    // Example: if tv_titel_bottom is missing, the first four lookups succeed, including the
    // include's nested bind. The fifth breaks with id equal to R.id.tv_titel_bottom, and its full
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
