/*
 * Binds the activity_picture_browser layout: a RelativeLayout root holding a GlideImageView, a
 * title TextView and an included title bar. bind finds each id in order, wraps the include in
 * IncludeCommonTitleBinding, and throws with the first missing id's resource name. Inflation
 * always goes through bind, so a returned instance has every field set.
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

public final class ActivityPictureBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back holds a nested binding, the same IncludeCommonTitleBinding type that
   * ActivityMsgLikeBinding uses for include_title, so callers reach the title bar's views through
   * it.
   */
  @NonNull
  public final IncludeCommonTitleBinding back;

  /**
   * Comes from the GlideImageView library, so the view with id bigHeaderIV must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final GlideImageView bigHeaderIV;

  @NonNull
  public final TextView titleTV;

  private ActivityPictureBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeCommonTitleBinding back, @NonNull GlideImageView bigHeaderIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.back = back;
    this.bigHeaderIV = bigHeaderIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the later addView; the inflater itself never attaches, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_picture_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBrowserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The nested binding is created before bigHeaderIV and titleTV are checked; if either is
      // missing, it is discarded with the exception.
      IncludeCommonTitleBinding binding_back = IncludeCommonTitleBinding.bind(back);

      id = R.id.bigHeaderIV;
      GlideImageView bigHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (bigHeaderIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new ActivityPictureBrowserBinding((RelativeLayout) rootView, binding_back, bigHeaderIV,
          titleTV);
    }
    // Example: with back and bigHeaderIV present but titleTV absent, id holds R.id.titleTV, and
    // the message ends with that resource's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
