/*
 * Binds the item_recycler_fragment_works layout: the same coverIV, hiddenIV and radioGroup views
 * as the inspirations item, plus a titleTV TextView, all under a LinearLayout root. inflate builds
 * the tree and hands the root to bind. bind looks up the four views in turn and builds the holder
 * only when none is missing; otherwise it throws, naming the first absent id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ItemRecyclerFragmentWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final ImageView hiddenIV;

  @NonNull
  public final CardView radioGroup;

  @NonNull
  public final TextView titleTV;

  private ItemRecyclerFragmentWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverIV, @NonNull ImageView hiddenIV, @NonNull CardView radioGroup,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.hiddenIV = hiddenIV;
    this.radioGroup = radioGroup;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is left to addView, the returned root is the item's LinearLayout and not
    // the parent. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_fragment_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFragmentWorksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, a layout holding coverIV and radioGroup but neither hiddenIV nor titleTV breaks
    // at the second check with id set to R.id.hiddenIV, and titleTV is never searched.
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
      CardView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded. The root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemRecyclerFragmentWorksBinding((LinearLayout) rootView, coverIV, hiddenIV,
          radioGroup, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
