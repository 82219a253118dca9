/*
 * Holds typed references to the two required children of the view_recent_work layout, a
 * RecentAnimAnimator and a RecyclerView, under a FrameLayout root. Callers can use either inflate
 * method, and both end in bind, or they can pass an already inflated root straight to bind. bind
 * resolves each child by id and either returns a complete binding or throws, so no instance ever
 * has a null field.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.common.view.recentwork.RecentAnimAnimator;

public final class ViewRecentWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecentAnimAnimator animateView;

  @NonNull
  public final RecyclerView workList;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * present.
   */
  private ViewRecentWorkBinding(@NonNull FrameLayout rootView,
      @NonNull RecentAnimAnimator animateView, @NonNull RecyclerView workList) {
    this.rootView = rootView;
    this.animateView = animateView;
    this.workList = workList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so parent only supplies layout parameters and the view
    // is added afterwards on request; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_recent_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentWorkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.animateView;
      RecentAnimAnimator animateView = ViewBindings.findChildViewById(rootView, id);
      if (animateView == null) {
        break missingId;
      }

      id = R.id.workList;
      RecyclerView workList = ViewBindings.findChildViewById(rootView, id);
      if (workList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewRecentWorkBinding((FrameLayout) rootView, animateView, workList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
