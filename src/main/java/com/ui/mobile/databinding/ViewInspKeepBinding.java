/*
 * Binds the view_insp_keep layout, a FrameLayout root with one TextView keepNumTv, to a typed
 * field. inflate creates the tree, optionally adds it to a parent, and then calls bind. bind looks
 * up keepNumTv and either returns the binding or throws a NullPointerException naming the missing
 * id.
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

public final class ViewInspKeepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView keepNumTv;

  private ViewInspKeepBinding(@NonNull FrameLayout rootView, @NonNull TextView keepNumTv) {
    this.rootView = rootView;
    this.keepNumTv = keepNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is then called on it. A null parent
    // with false simply yields a detached root.
    View root = inflater.inflate(R.layout.view_insp_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspKeepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is set before the lookup so the resource name in the exception is the view that was not
    // found. A root that is not a FrameLayout fails the cast below with ClassCastException.
    missingId: {
      id = R.id.keepNumTv;
      TextView keepNumTv = ViewBindings.findChildViewById(rootView, id);
      if (keepNumTv == null) {
        break missingId;
      }

      return new ViewInspKeepBinding((FrameLayout) rootView, keepNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
