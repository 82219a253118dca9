/*
 * Binds the item_view_detail_recent layout: a FrameLayout root with a title TextView and a
 * RecentWorkView, both found by id. inflate builds the tree and hands its root to bind. bind
 * returns a binding only when both lookups succeed, and otherwise throws naming the missing id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.common.view.recentwork.RecentWorkView;

public final class ItemViewDetailRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recentWorkTitle;

  @NonNull
  public final RecentWorkView recentWorkView;

  private ItemViewDetailRecentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recentWorkTitle, @NonNull RecentWorkView recentWorkView) {
    this.rootView = rootView;
    this.recentWorkTitle = recentWorkTitle;
    this.recentWorkView = recentWorkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root comes back rather than the parent. A
    // parent, if given, only sets LayoutParams.
    View root = inflater.inflate(R.layout.item_view_detail_recent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // recentWorkTitle is checked first, so if both views are absent the message names
    // recentWorkTitle.
    missingId: {
      id = R.id.recentWorkTitle;
      TextView recentWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentWorkTitle == null) {
        break missingId;
      }

      id = R.id.recentWorkView;
      RecentWorkView recentWorkView = ViewBindings.findChildViewById(rootView, id);
      if (recentWorkView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other type throws ClassCastException after both
      // lookups have succeeded.
      return new ItemViewDetailRecentBinding((FrameLayout) rootView, recentWorkTitle,
          recentWorkView);
    }
    // id here is R.id.recentWorkTitle or R.id.recentWorkView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
