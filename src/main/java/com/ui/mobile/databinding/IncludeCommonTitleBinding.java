/*
 * Binds the common title bar layout to its back ImageView, its menu ImageView and its title
 * TextView under a RelativeLayout root. bind looks them up by id in that order. It either returns
 * an instance holding all three or throws naming the first id not found. inflate only creates the
 * view tree and delegates to bind.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonTitleBack;

  @NonNull
  public final ImageView commonTitleMenu;

  @NonNull
  public final TextView commonTitleText;

  /**
   * Private; bind is the only caller, and it passes only views that have already been checked for
   * null.
   */
  private IncludeCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTitleBack, @NonNull ImageView commonTitleMenu,
      @NonNull TextView commonTitleText) {
    this.rootView = rootView;
    this.commonTitleBack = commonTitleBack;
    this.commonTitleMenu = commonTitleMenu;
    this.commonTitleText = commonTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so its layout params suit that
    // container. It is attached only through addView when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // IncludeUtalkDetailTitleBinding looks up these same three ids. It also needs
      // fl_common_title_text and casts the root to FrameLayout, so a single tree passes one bind
      // or the other, not both.
      id = R.id.common_title_back;
      ImageView commonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBack == null) {
        break missingId;
      }

      id = R.id.common_title_menu;
      ImageView commonTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMenu == null) {
        break missingId;
      }

      id = R.id.common_title_text;
      TextView commonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even though all
      // three children were found.
      return new IncludeCommonTitleBinding((RelativeLayout) rootView, commonTitleBack,
          commonTitleMenu, commonTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
