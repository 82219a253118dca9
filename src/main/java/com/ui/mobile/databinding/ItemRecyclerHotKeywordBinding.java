/*
 * Binds the item_recycler_hot_keyword layout, which is a single TextView. bind casts the root and
 * stores it twice, as rootView and as hotKeyTV, without any id lookup.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ui.mobile.R;

public final class ItemRecyclerHotKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hotKeyTV;

  private ItemRecyclerHotKeywordBinding(@NonNull TextView rootView, @NonNull TextView hotKeyTV) {
    this.rootView = rootView;
    this.hotKeyTV = hotKeyTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHotKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_hot_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHotKeywordBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a holder of nulls. Instead,
    // NullPointerException is thrown with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    TextView hotKeyTV = (TextView) rootView;

    return new ItemRecyclerHotKeywordBinding((TextView) rootView, hotKeyTV);
  }
}
