/*
 * Binds the view_toast layout, whose LinearLayout root must contain a TextView with id tv_toast;
 * inflate produces the tree and passes it to bind, which throws if that child is missing.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToast;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, and attached only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvToast = ViewBindings.findChildViewById(rootView, R.id.tv_toast);
      if (tvToast == null) {
        id = R.id.tv_toast;
        break missingId;
      }

      // Because of this cast, a root of any type other than LinearLayout fails with
      // ClassCastException rather than producing a binding.
      return new ViewToastBinding((LinearLayout) rootView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
