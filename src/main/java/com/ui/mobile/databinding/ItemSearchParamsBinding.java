/*
 * Gives typed access to the item_search_params layout: a divider and a text item under a
 * RelativeLayout root. inflate creates the views and passes the root to bind, which resolves both
 * children in order. bind returns an instance only if both exist, and otherwise throws naming the
 * missing id.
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

public final class ItemSearchParamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvParamItem;

  private ItemSearchParamsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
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
  public static ItemSearchParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout parameters without attaching
    // the view. The view is added below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is typed as a plain View, so any widget carrying this id in the layout
      // satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_param_item;
      TextView tvParamItem = ViewBindings.findChildViewById(rootView, id);
      if (tvParamItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is anything other than a
      // RelativeLayout.
      return new ItemSearchParamsBinding((RelativeLayout) rootView, divider, tvParamItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
