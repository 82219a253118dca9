/*
 * Binds the item_msg_fans layout, whose root is a RelativeLayout, to four child views: a
 * GlideImageView and three TextViews. inflate creates the tree from the layout and calls bind on
 * its root. bind finds each view by id and builds the holder only when all four exist; otherwise
 * it throws with the missing view's resource name.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemMsgFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView concernBtn;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final GlideImageView headerIV;

  @NonNull
  public final TextView userNameTV;

  private ItemMsgFansBinding(@NonNull RelativeLayout rootView, @NonNull TextView concernBtn,
      @NonNull TextView countTV, @NonNull GlideImageView headerIV, @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.concernBtn = concernBtn;
    this.countTV = countTV;
    this.headerIV = headerIV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root. A
    // requested attach is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The checks go concernBtn, countTV, headerIV, userNameTV, and id keeps whichever one failed
    // first. A layout missing both countTV and userNameTV therefore reports countTV.
    missingId: {
      id = R.id.concernBtn;
      TextView concernBtn = ViewBindings.findChildViewById(rootView, id);
      if (concernBtn == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMsgFansBinding((RelativeLayout) rootView, concernBtn, countTV, headerIV,
          userNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
