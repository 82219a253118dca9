/*
 * Binds the view_title_bottom_textview layout, a FrameLayout holding one required TextView with id
 * tv_titel_bottom, exposed as tvTitelBottom. The layout is either inflated here or handed in
 * already inflated, and in both cases bind checks for the child before constructing the binding.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewTitleBottomTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitelBottom;

  private ViewTitleBottomTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitelBottom) {
    this.rootView = rootView;
    this.tvTitelBottom = tvTitelBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBottomTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBottomTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_bottom_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBottomTextviewBinding bind(@NonNull View rootView) {
    // Left unassigned on success; only the failure branch sets it, which is enough because the
    // code after the block runs only through that break.
    int id;
    missingId: {
      TextView tvTitelBottom = ViewBindings.findChildViewById(rootView, R.id.tv_titel_bottom);
      if (tvTitelBottom == null) {
        id = R.id.tv_titel_bottom;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewTitleBottomTextviewBinding((FrameLayout) rootView, tvTitelBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
