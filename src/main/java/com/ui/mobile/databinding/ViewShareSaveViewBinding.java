/*
 * Binds the view_share_save_view layout: a FrameLayout root holding a ViewSwitcher and a TextView,
 * both required. Inflation and binding are separate, so a root inflated elsewhere can also be
 * bound. Either way, bind resolves the children in order and throws NullPointerException naming
 * the first id it cannot find.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewShareSaveViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher saveSwitcher;

  @NonNull
  public final TextView shareName;

  private ViewShareSaveViewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewSwitcher saveSwitcher, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.saveSwitcher = saveSwitcher;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets parent supply layout parameters for the root while
    // attachment is done by hand below; a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.view_share_save_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSaveViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.saveSwitcher;
      ViewSwitcher saveSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitcher == null) {
        break missingId;
      }

      id = R.id.shareName;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      return new ViewShareSaveViewBinding((FrameLayout) rootView, saveSwitcher, shareName);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
