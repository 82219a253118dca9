/*
 * Gives typed access to the item_search_designer layout. It has the same four children as
 * ItemRecyelerConcernsBinding (concernBtn, countTV, headerIV and userNameTV) under a
 * RelativeLayout root, but comes from a different layout resource. inflate feeds the new root into
 * bind, which checks each child in turn. bind fails fast on the first absent one, so a returned
 * instance always has every field set.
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

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemSearchDesignerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView concernBtn;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final GlideImageView headerIV;

  @NonNull
  public final TextView userNameTV;

  private ItemSearchDesignerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView concernBtn, @NonNull TextView countTV, @NonNull GlideImageView headerIV,
      @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.concernBtn = concernBtn;
    this.countTV = countTV;
    this.headerIV = headerIV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without attaching
    // the view. Attachment happens only through the explicit addView call below, which fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDesignerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one error path. Because id is updated just
    // before each lookup, a layout missing only headerIV reaches the third check and reports
    // headerIV rather than an earlier id.
    missingId: {
      id = R.id.concernBtn;
      TextView concernBtn = ViewBindings.findChildViewById(rootView, id);
      if (concernBtn == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSearchDesignerBinding((RelativeLayout) rootView, concernBtn, countTV,
          headerIV, userNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
