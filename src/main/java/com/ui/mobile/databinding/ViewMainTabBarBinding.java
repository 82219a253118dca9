/*
 * Binds the view_main_tab_bar layout, a LinearLayout root holding five tab views: DiscTabView,
 * ExprTabView, InspTabView, MesgTabView and MineTabView. inflate builds the tree, optionally adds
 * it to a parent, and passes the root to bind. bind finds each tab by id and returns them
 * together. A missing tab makes bind throw a NullPointerException naming it, so callers get either
 * all five tabs or no binding.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.main.view.tabs.DiscTabView;
import com.ui.mobile.main.view.tabs.ExprTabView;
import com.ui.mobile.main.view.tabs.InspTabView;
import com.ui.mobile.main.view.tabs.MesgTabView;
import com.ui.mobile.main.view.tabs.MineTabView;

public final class ViewMainTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscTabView discTabView;

  @NonNull
  public final ExprTabView exprTabView;

  @NonNull
  public final InspTabView inspTabView;

  @NonNull
  public final MesgTabView mesgTabView;

  @NonNull
  public final MineTabView mineTabView;

  private ViewMainTabBarBinding(@NonNull LinearLayout rootView, @NonNull DiscTabView discTabView,
      @NonNull ExprTabView exprTabView, @NonNull InspTabView inspTabView,
      @NonNull MesgTabView mesgTabView, @NonNull MineTabView mineTabView) {
    this.rootView = rootView;
    this.discTabView = discTabView;
    this.exprTabView = exprTabView;
    this.inspTabView = inspTabView;
    this.mesgTabView = mesgTabView;
    this.mineTabView = mineTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so bind gets
    // the LinearLayout root. With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.view_main_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Tabs are looked up in the order disc, expr, insp, mesg, mine, and id is updated before each
    // search, so the first absent tab in that order is reported. For example, with only
    // mineTabView absent, the four earlier lookups succeed and the message names mineTabView.
    missingId: {
      id = R.id.discTabView;
      DiscTabView discTabView = ViewBindings.findChildViewById(rootView, id);
      if (discTabView == null) {
        break missingId;
      }

      id = R.id.exprTabView;
      ExprTabView exprTabView = ViewBindings.findChildViewById(rootView, id);
      if (exprTabView == null) {
        break missingId;
      }

      id = R.id.inspTabView;
      InspTabView inspTabView = ViewBindings.findChildViewById(rootView, id);
      if (inspTabView == null) {
        break missingId;
      }

      id = R.id.mesgTabView;
      MesgTabView mesgTabView = ViewBindings.findChildViewById(rootView, id);
      if (mesgTabView == null) {
        break missingId;
      }

      id = R.id.mineTabView;
      MineTabView mineTabView = ViewBindings.findChildViewById(rootView, id);
      if (mineTabView == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is made. The cast
      // requires the layout root to be a LinearLayout.
      return new ViewMainTabBarBinding((LinearLayout) rootView, discTabView, exprTabView, inspTabView,
          mesgTabView, mineTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
