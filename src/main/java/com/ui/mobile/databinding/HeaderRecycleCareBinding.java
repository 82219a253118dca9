/*
 * Binds the care header layout: a LinearLayout root holding closeBtn and the RecyclerView
 * headerRV. inflate builds the tree and passes its root to bind. bind fetches both views by id and
 * either returns a binding that holds them or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class HeaderRecycleCareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts it to LinearLayout, so the layout's outer element
   * must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView headerRV;

  private HeaderRecycleCareBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull RecyclerView headerRV) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerRV = headerRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecycleCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecycleCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. The addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_recycle_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecycleCareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // closeBtn is checked before headerRV, so if both are absent, the exception names closeBtn.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.headerRV;
      RecyclerView headerRV = ViewBindings.findChildViewById(rootView, id);
      if (headerRV == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even after both
      // lookups succeed.
      return new HeaderRecycleCareBinding((LinearLayout) rootView, closeBtn, headerRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
