/*
 * Binds the recent-inspiration item to typed fields: a FrameLayout root containing a main image, a
 * portraits row and five round portrait images. The inflate overloads inflate the layout and then
 * call bind. bind looks up seven children under the root and takes recentInspRootView from the
 * root itself, so that field and getRoot() return the same FrameLayout. If any looked-up id is
 * absent, it throws a NullPointerException naming that id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemViewRecentInspBinding implements ViewBinding {
  /**
   * Same object as recentInspRootView; both are set from the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout portraitsLayout;

  @NonNull
  public final GlideImageView recentInspImg;

  /**
   * Taken by casting the root instead of by lookup, so no missing-id check covers it.
   */
  @NonNull
  public final FrameLayout recentInspRootView;

  @NonNull
  public final GlideImageView roundPortrait;

  @NonNull
  public final GlideImageView roundPortrait2;

  @NonNull
  public final GlideImageView roundPortrait3;

  @NonNull
  public final GlideImageView roundPortrait4;

  @NonNull
  public final GlideImageView roundPortrait5;

  private ItemViewRecentInspBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout portraitsLayout, @NonNull GlideImageView recentInspImg,
      @NonNull FrameLayout recentInspRootView, @NonNull GlideImageView roundPortrait,
      @NonNull GlideImageView roundPortrait2, @NonNull GlideImageView roundPortrait3,
      @NonNull GlideImageView roundPortrait4, @NonNull GlideImageView roundPortrait5) {
    this.rootView = rootView;
    this.portraitsLayout = portraitsLayout;
    this.recentInspImg = recentInspImg;
    this.recentInspRootView = recentInspRootView;
    this.roundPortrait = roundPortrait;
    this.roundPortrait2 = roundPortrait2;
    this.roundPortrait3 = roundPortrait3;
    this.roundPortrait4 = roundPortrait4;
    this.roundPortrait5 = roundPortrait5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecentInspBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() in a container and the root's layout_
    // attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecentInspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false makes inflate return this
    // item's root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_view_recent_insp, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecentInspBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.portraitsLayout;
      LinearLayout portraitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitsLayout == null) {
        break missingId;
      }

      id = R.id.recentInspImg;
      GlideImageView recentInspImg = ViewBindings.findChildViewById(rootView, id);
      if (recentInspImg == null) {
        break missingId;
      }

      // This cast comes before the portrait lookups and leaves id unchanged; a root that is not a
      // FrameLayout throws ClassCastException here, before any later missing id could be reported.
      FrameLayout recentInspRootView = (FrameLayout) rootView;

      // Each of the five portraits is required; a layout with only four fails at roundPortrait5,
      // and that id appears in the message.
      id = R.id.roundPortrait;
      GlideImageView roundPortrait = ViewBindings.findChildViewById(rootView, id);
      if (roundPortrait == null) {
        break missingId;
      }

      id = R.id.roundPortrait2;
      GlideImageView roundPortrait2 = ViewBindings.findChildViewById(rootView, id);
      if (roundPortrait2 == null) {
        break missingId;
      }

      id = R.id.roundPortrait3;
      GlideImageView roundPortrait3 = ViewBindings.findChildViewById(rootView, id);
      if (roundPortrait3 == null) {
        break missingId;
      }

      id = R.id.roundPortrait4;
      GlideImageView roundPortrait4 = ViewBindings.findChildViewById(rootView, id);
      if (roundPortrait4 == null) {
        break missingId;
      }

      id = R.id.roundPortrait5;
      GlideImageView roundPortrait5 = ViewBindings.findChildViewById(rootView, id);
      if (roundPortrait5 == null) {
        break missingId;
      }

      return new ItemViewRecentInspBinding((FrameLayout) rootView, portraitsLayout, recentInspImg,
          recentInspRootView, roundPortrait, roundPortrait2, roundPortrait3, roundPortrait4,
          roundPortrait5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
