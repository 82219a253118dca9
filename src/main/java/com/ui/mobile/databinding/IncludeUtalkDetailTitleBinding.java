/*
 * Binds the detail title layout, whose root is a FrameLayout, to a back ImageView, a menu
 * ImageView, a title TextView and a nested FrameLayout. bind looks up the four ids in that order.
 * It returns a binding only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing one. inflate creates the tree and hands it to bind.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class IncludeUtalkDetailTitleBinding implements ViewBinding {
  /**
   * Both rootView and flCommonTitleText are FrameLayouts. rootView is the outermost view and is
   * returned by getRoot. flCommonTitleText is found by id below it, so the two are not
   * interchangeable.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commonTitleBack;

  @NonNull
  public final ImageView commonTitleMenu;

  @NonNull
  public final TextView commonTitleText;

  @NonNull
  public final FrameLayout flCommonTitleText;

  /**
   * Private; bind is the only caller, and it passes each view only after a null check.
   */
  private IncludeUtalkDetailTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commonTitleBack, @NonNull ImageView commonTitleMenu,
      @NonNull TextView commonTitleText, @NonNull FrameLayout flCommonTitleText) {
    this.rootView = rootView;
    this.commonTitleBack = commonTitleBack;
    this.commonTitleMenu = commonTitleMenu;
    this.commonTitleText = commonTitleText;
    this.flCommonTitleText = flCommonTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUtalkDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUtalkDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it. Attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_utalk_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUtalkDetailTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // fl_common_title_text is checked last. A tree that holds only the three title ids also used
      // by IncludeCommonTitleBinding still fails here, and this name appears in the message.
      id = R.id.fl_common_title_text;
      FrameLayout flCommonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (flCommonTitleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new IncludeUtalkDetailTitleBinding((FrameLayout) rootView, commonTitleBack,
          commonTitleMenu, commonTitleText, flCommonTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
