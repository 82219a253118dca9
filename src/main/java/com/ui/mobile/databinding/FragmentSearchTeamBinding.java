/*
 * Inflates the fragment_search_team layout, or binds an already inflated copy, and keeps its root
 * RelativeLayout with five required child views: a RelativeLayout, a SmartRefreshLayout and three
 * RecyclerViews. Both inflate overloads end in bind. bind finds each view by id in a fixed order
 * and throws on the first one that is absent, so a returned instance never holds a null view.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

public final class FragmentSearchTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popupWindow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchHeader;

  @NonNull
  public final RecyclerView rvSearchParamsSelector;

  /**
   * Private; only bind calls it, after each of the five lookups has found its view.
   */
  private FragmentSearchTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupWindow, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchHeader,
      @NonNull RecyclerView rvSearchParamsSelector) {
    this.rootView = rootView;
    this.popupWindow = popupWindow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvSearchHeader = rvSearchHeader;
    this.rvSearchParamsSelector = rvSearchParamsSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root rather than the parent, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_team, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTeamBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.popupWindow;
      RelativeLayout popupWindow = ViewBindings.findChildViewById(rootView, id);
      if (popupWindow == null) {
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

      id = R.id.rv_search_header;
      RecyclerView rvSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHeader == null) {
        break missingId;
      }

      id = R.id.rv_search_params_selector;
      RecyclerView rvSearchParamsSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchParamsSelector == null) {
        break missingId;
      }

      // Needs rootView itself to be a RelativeLayout, or the cast throws.
      return new FragmentSearchTeamBinding((RelativeLayout) rootView, popupWindow, recyclerView,
          refreshLayout, rvSearchHeader, rvSearchParamsSelector);
    }
    // If popupWindow and recyclerView are found but refreshLayout is not, id still holds
    // R.id.refreshLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
