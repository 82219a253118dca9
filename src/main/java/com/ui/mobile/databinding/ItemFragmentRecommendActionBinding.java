/*
 * Gives typed access to the item_fragment_recommend_action layout: a LinearLayout root with a
 * GlideImageView, a CardView held as radioGroup, and two TextViews. inflate creates the tree and
 * bind resolves the four children by ID, throwing on the first missing one rather than returning a
 * partial binding.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemFragmentRecommendActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView coverIV;

  @NonNull
  public final CardView radioGroup;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemFragmentRecommendActionBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView coverIV, @NonNull CardView radioGroup, @NonNull TextView timeTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.coverIV = coverIV;
    this.radioGroup = radioGroup;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentRecommendActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentRecommendActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used for layout params only. Attaching is done separately so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_fragment_recommend_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentRecommendActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing coverIV stops the search at once with id equal to R.id.coverIV, whereas a missing
    // titleTV is detected only after the other three lookups succeed.
    missingId: {
      id = R.id.coverIV;
      GlideImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      // The generic result is cast to CardView on assignment, so a view of another class under
      // R.id.radioGroup throws ClassCastException before the null check.
      id = R.id.radioGroup;
      CardView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemFragmentRecommendActionBinding((LinearLayout) rootView, coverIV, radioGroup,
          timeTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
