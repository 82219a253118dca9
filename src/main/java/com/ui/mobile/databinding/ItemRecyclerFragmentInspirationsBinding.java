/*
 * Binds the item_recycler_fragment_inspirations layout to three child views below a LinearLayout
 * root: two ImageViews and a CardView held in the field radioGroup. inflate builds the tree and
 * passes its root to bind. bind finds each view by id and creates the holder only if all three
 * exist.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ItemRecyclerFragmentInspirationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final ImageView hiddenIV;

  @NonNull
  public final CardView radioGroup;

  private ItemRecyclerFragmentInspirationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverIV, @NonNull ImageView hiddenIV, @NonNull CardView radioGroup) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.hiddenIV = hiddenIV;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFragmentInspirationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFragmentInspirationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's own root. An attachToParent of true
    // then adds it through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_fragment_inspirations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFragmentInspirationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup, so a break reports the first missing view in the order
    // coverIV, hiddenIV, radioGroup.
    missingId: {
      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.hiddenIV;
      ImageView hiddenIV = ViewBindings.findChildViewById(rootView, id);
      if (hiddenIV == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The view with this id must be a CardView. The generic result of findChildViewById is cast
      // on assignment, so any other type throws ClassCastException.
      CardView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemRecyclerFragmentInspirationsBinding((LinearLayout) rootView, coverIV, hiddenIV,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
