/*
 * Binds the view_recent_anim_layout layout: a FrameLayout root with an ImageView animImg, a plain
 * View animSide and a TextView releaseTip. inflate creates the tree, attaches it to a parent when
 * asked, and passes the root to bind. bind finds the three children by id in that order and throws
 * a NullPointerException naming the first that is missing.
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

public final class ViewRecentAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animImg;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View animSide;

  @NonNull
  public final TextView releaseTip;

  private ViewRecentAnimLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView animImg,
      @NonNull View animSide, @NonNull TextView releaseTip) {
    this.rootView = rootView;
    this.animImg = animImg;
    this.animSide = animSide;
    this.releaseTip = releaseTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recent_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentAnimLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is set before each of the three searches. With animSide missing, animImg is found first,
    // the break leaves id at R.id.animSide, and releaseTip is never searched.
    missingId: {
      id = R.id.animImg;
      ImageView animImg = ViewBindings.findChildViewById(rootView, id);
      if (animImg == null) {
        break missingId;
      }

      id = R.id.animSide;
      View animSide = ViewBindings.findChildViewById(rootView, id);
      if (animSide == null) {
        break missingId;
      }

      id = R.id.releaseTip;
      TextView releaseTip = ViewBindings.findChildViewById(rootView, id);
      if (releaseTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewRecentAnimLayoutBinding((FrameLayout) rootView, animImg, animSide, releaseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
