/*
 * Binds the item_recycler_associative_word layout, whose whole content is one TextView. The root
 * itself serves as wordTV, so both fields hold the same object and bind performs no child lookups.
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

public final class ItemRecyclerAssociativeWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView wordTV;

  private ItemRecyclerAssociativeWordBinding(@NonNull TextView rootView,
      @NonNull TextView wordTV) {
    this.rootView = rootView;
    this.wordTV = wordTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAssociativeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAssociativeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_associative_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAssociativeWordBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and a holder of nulls would be
    // returned. Instead, NullPointerException is thrown with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything but a TextView.
    TextView wordTV = (TextView) rootView;

    return new ItemRecyclerAssociativeWordBinding((TextView) rootView, wordTV);
  }
}
