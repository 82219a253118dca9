/*
 * Binds the activity_msg_fans layout to typed fields. bind looks up an app bar, an included title,
 * a RecyclerView, a SmartRefreshLayout and a TextView, stopping with an exception at the first one
 * missing. The included title is turned into an IncludeCommonTitleBinding inside bind, so
 * includeTitle exposes typed children rather than a raw View. Fields of a returned instance are
 * all non-null.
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

public final class ActivityMsgFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the nested binding built from the included layout, not to the included View; reach
   * its children through this binding's fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitelBottom;

  private ActivityMsgFansBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull IncludeCommonTitleBinding includeTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitelBottom) {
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
  public static ActivityMsgFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the return value while letting
    // parent supply layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgFansBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the first absent view in the
    // order below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as plain View because the nested binding built next supplies the typed access to
      // the included layout.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Created before the remaining lookups, so the included layout is already bound when a later
      // lookup fails and bind throws.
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

      // The root is cast only here; a root of another type survives every lookup and then throws
      // ClassCastException.
      return new ActivityMsgFansBinding((LinearLayout) rootView, appBarLayout, binding_includeTitle,
          recyclerView, refreshLayout, tvTitelBottom);
    }
    // getResourceName gives the package:type/entry form; a missing refreshLayout, for example,
    // produces a message ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
