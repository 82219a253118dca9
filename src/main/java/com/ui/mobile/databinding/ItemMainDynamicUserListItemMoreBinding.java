/*
 * Binds the item_main_dynamic_user_list_item_more layout, which exposes no child views, so the
 * binding carries only its LinearLayout root. inflate creates the tree and bind wraps it without
 * any ID lookups.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ui.mobile.R;

public final class ItemMainDynamicUserListItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMainDynamicUserListItemMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDynamicUserListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDynamicUserListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root, not the parent, reaches bind. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_dynamic_user_list_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDynamicUserListItemMoreBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports itself. A root that
    // is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainDynamicUserListItemMoreBinding((LinearLayout) rootView);
  }
}
