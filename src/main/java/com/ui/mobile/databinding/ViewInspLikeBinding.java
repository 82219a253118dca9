/*
 * Binds the view_insp_like layout, exposing the root FrameLayout both through getRoot and as
 * likeContainer, plus the likeNumTV TextView. inflate builds the tree, optionally attaches it, and
 * hands its root to bind. bind checks for likeNumTV and throws with its name if it is absent.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewInspLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final TextView likeNumTV;

  private ViewInspLikeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout likeContainer,
      @NonNull TextView likeNumTV) {
    this.rootView = rootView;
    this.likeContainer = likeContainer;
    this.likeNumTV = likeNumTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_insp_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // No lookup is needed for likeContainer because it is the root. This runs before id is first
      // set, so the only failure here is the cast, which throws ClassCastException rather than the
      // missing-view exception.
      FrameLayout likeContainer = (FrameLayout) rootView;

      id = R.id.likeNumTV;
      TextView likeNumTV = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTV == null) {
        break missingId;
      }

      return new ViewInspLikeBinding((FrameLayout) rootView, likeContainer, likeNumTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
