/*
 * Holds typed references to the views of the activity_msg_like layout. Either inflate overload
 * builds the view tree and passes the root to bind. bind resolves each required child by id in a
 * fixed order, then either returns a fully populated binding or throws, naming the first id it
 * could not find. The title area is held as a nested IncludeCommonTitleBinding rather than a raw
 * view.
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

public final class ActivityMsgLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the nested binding built from the view with id include_title, not that view itself.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitelBottom;

  /**
   * Private, so bind is the only way to create an instance; every field is therefore non-null and
   * fixed for the binding's lifetime.
   */
  private ActivityMsgLikeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMsgLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching. Attachment happens only through addView below, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_msg_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgLikeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining ids are checked; if a later
      // view is missing, this nested binding is dropped along with the exception.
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

      return new ActivityMsgLikeBinding((LinearLayout) rootView, appBarLayout, binding_includeTitle,
          recyclerView, refreshLayout, tvTitelBottom);
    }
    // Example: if only refreshLayout is absent, id still holds R.id.refreshLayout, and the message
    // ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
