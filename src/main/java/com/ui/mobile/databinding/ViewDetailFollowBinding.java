/*
 * Binds the view_detail_follow layout when its views are inflated straight into an existing
 * parent, and exposes the detailTitleFollow TextView. Unlike the other bindings here, the root it
 * keeps is the parent passed to inflate, not a view the layout creates.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewDetailFollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailTitleFollow;

  private ViewDetailFollowBinding(@NonNull View rootView, @NonNull TextView detailTitleFollow) {
    this.rootView = rootView;
    this.detailTitleFollow = detailTitleFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here because the layout's views are added into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent and
    // getRoot returns that same parent. bind makes no cast, so any View holding a
    // detailTitleFollow child can be bound.
    inflater.inflate(R.layout.view_detail_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.detailTitleFollow;
      TextView detailTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleFollow == null) {
        break missingId;
      }

      return new ViewDetailFollowBinding(rootView, detailTitleFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
