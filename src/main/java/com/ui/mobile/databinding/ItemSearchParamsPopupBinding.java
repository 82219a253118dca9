/*
 * Gives typed access to the item_search_params_popup layout. It has the same divider and text item
 * children as ItemSearchParamsBinding under a RelativeLayout root, but inflates a separate layout
 * resource. inflate hands the root to bind, which verifies each child before building the
 * instance.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ItemSearchParamsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvParamItem;

  private ItemSearchParamsPopupBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvParamItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvParamItem = tvParamItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParamsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParamsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout parameters are still used. It
    // is added manually only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_params_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParamsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run divider first, then tv_param_item. Leaving the block from either check
    // carries id to the shared error path, so the message names the first child that is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_param_item;
      TextView tvParamItem = ViewBindings.findChildViewById(rootView, id);
      if (tvParamItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSearchParamsPopupBinding((RelativeLayout) rootView, divider, tvParamItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
