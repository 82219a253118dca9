/*
 * Binds the activity_insp_jumper_layout layout, a FrameLayout root holding one ViewPager. inflate
 * creates the tree and optionally attaches it to a parent, then bind looks up the pager by id
 * before building the instance from it and the root.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ui.mobile.R;

public final class ActivityInspJumperLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager wrapperViewPager;

  private ActivityInspJumperLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager wrapperViewPager) {
    this.rootView = rootView;
    this.wrapperViewPager = wrapperViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspJumperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspJumperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root that bind expects. Attaching is
    // done by addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_insp_jumper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspJumperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a null pager breaks straight to the throw with id equal to
    // R.id.wrapperViewPager, so the message names that id.
    missingId: {
      id = R.id.wrapperViewPager;
      ViewPager wrapperViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wrapperViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; getRoot later returns this same
      // object.
      return new ActivityInspJumperLayoutBinding((FrameLayout) rootView, wrapperViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
