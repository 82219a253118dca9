/*
 * Binds the work-inspiration item, a FrameLayout root with one GlideImageView child, to a typed
 * holder. The inflate overloads inflate the layout and call bind, which looks up the image, takes
 * inspWorkRootView from the root itself, and builds the holder. A missing image id ends in a
 * NullPointerException naming it.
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

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemViewWorkInspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView inspWorkImg;

  /**
   * Same object as rootView and getRoot(); it comes from the root passed to bind, not from a
   * lookup.
   */
  @NonNull
  public final FrameLayout inspWorkRootView;

  private ItemViewWorkInspBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView inspWorkImg, @NonNull FrameLayout inspWorkRootView) {
    this.rootView = rootView;
    this.inspWorkImg = inspWorkImg;
    this.inspWorkRootView = inspWorkRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWorkInspBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached, with the root's layout_ attributes unresolved; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWorkInspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_view_work_insp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWorkInspBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.inspWorkImg;
      // The image must be a descendant of rootView, because the lookup does not check the root
      // itself.
      GlideImageView inspWorkImg = ViewBindings.findChildViewById(rootView, id);
      if (inspWorkImg == null) {
        break missingId;
      }

      // Only the image lookup can fail with a missing id; this cast fails with ClassCastException
      // instead if the root is not a FrameLayout.
      FrameLayout inspWorkRootView = (FrameLayout) rootView;

      return new ItemViewWorkInspBinding((FrameLayout) rootView, inspWorkImg, inspWorkRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
