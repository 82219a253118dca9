/*
 * Binds the bottom menu layout, whose root is a FrameLayout holding closeBtn, scrollView and
 * shareContainer, and exposes each view as a final field. Both inflate overloads end in bind,
 * which looks up every child by ID and calls the private constructor only after all are found, so
 * a built binding holds no null views. The references are fixed once constructed, and callers
 * place or show the layout through getRoot.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class LayoutBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout shareContainer;

  private LayoutBottomMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView closeBtn,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout shareContainer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.scrollView = scrollView;
    this.shareContainer = shareContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to turn them into
    // layout params, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies layout params and the
    // addView below does the attaching. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID just
    // searched. Lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBottomMenuBinding((FrameLayout) rootView, closeBtn, scrollView,
          shareContainer);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/closeBtn, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
