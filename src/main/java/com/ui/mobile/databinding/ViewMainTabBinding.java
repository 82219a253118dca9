/*
 * Binds the view_main_tab layout, a single tab made of a LinearLayout root with a mainTabName
 * TextView, a redDot TextView and a LottieAnimationView tabIcon. inflate builds the tree and
 * passes its root to bind. bind resolves the three children by id and throws a
 * NullPointerException naming the first that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ui.mobile.R;

public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainTabName;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final LottieAnimationView tabIcon;

  private ViewMainTabBinding(@NonNull LinearLayout rootView, @NonNull TextView mainTabName,
      @NonNull TextView redDot, @NonNull LottieAnimationView tabIcon) {
    this.rootView = rootView;
    this.mainTabName = mainTabName;
    this.redDot = redDot;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The order is mainTabName, redDot, tabIcon, and id tracks the current search, so the
    // exception names the first missing view. A tabIcon id on a view that is not a
    // LottieAnimationView fails with ClassCastException.
    missingId: {
      id = R.id.mainTabName;
      TextView mainTabName = ViewBindings.findChildViewById(rootView, id);
      if (mainTabName == null) {
        break missingId;
      }

      id = R.id.redDot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      LottieAnimationView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a LinearLayout for
      // the cast.
      return new ViewMainTabBinding((LinearLayout) rootView, mainTabName, redDot, tabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
