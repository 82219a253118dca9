/*
 * Gives typed access to the two text views of the item_recyeler_header_care layout, whose root is
 * a CardView. inflate builds the view tree and hands it to bind, which resolves both children in a
 * fixed order. bind returns an instance only when both are present.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ItemRecyelerHeaderCareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView userNameTV;

  private ItemRecyelerHeaderCareBinding(@NonNull CardView rootView, @NonNull TextView tvAttention,
      @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.tvAttention = tvAttention;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyelerHeaderCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyelerHeaderCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout parameters still apply. It is added
    // manually only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recyeler_header_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyelerHeaderCareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run tv_attention first, then userNameTV. Whichever is missing first is reported,
    // because id is left on it when the block is exited.
    missingId: {
      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemRecyelerHeaderCareBinding((CardView) rootView, tvAttention, userNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
