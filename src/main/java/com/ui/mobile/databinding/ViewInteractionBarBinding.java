/*
 * Binds the view_interaction_bar layout: a FrameLayout root holding comment and share TextViews,
 * an InspKeepBtn keep, an InspLikeBtn like and a ShadowContainer likeShadowLayout. inflate creates
 * the tree, may attach it to a parent, and passes the root to bind. bind resolves the five
 * children by id in a fixed order. Any absent child stops the lookup and raises a
 * NullPointerException naming that id, so a returned binding has every field set.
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
import com.ui.mobile.common.view.ShadowContainer;
import com.ui.mobile.modules.tabinsp.inspdetail.view.InspKeepBtn;
import com.ui.mobile.modules.tabinsp.inspdetail.view.InspLikeBtn;

public final class ViewInteractionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final InspKeepBtn keep;

  @NonNull
  public final InspLikeBtn like;

  @NonNull
  public final ShadowContainer likeShadowLayout;

  @NonNull
  public final TextView share;

  private ViewInteractionBarBinding(@NonNull FrameLayout rootView, @NonNull TextView comment,
      @NonNull InspKeepBtn keep, @NonNull InspLikeBtn like,
      @NonNull ShadowContainer likeShadowLayout, @NonNull TextView share) {
    this.rootView = rootView;
    this.comment = comment;
    this.keep = keep;
    this.like = like;
    this.likeShadowLayout = likeShadowLayout;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInteractionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInteractionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_interaction_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups run comment, keep, like, likeShadowLayout, share, and id holds the one being
    // searched. So if like and share are both missing, the message names like. Each result is
    // assigned to a declared view type, so an id that matches a view of another class fails with
    // ClassCastException.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.keep;
      InspKeepBtn keep = ViewBindings.findChildViewById(rootView, id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.like;
      InspLikeBtn like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeShadowLayout;
      ShadowContainer likeShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeShadowLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the field type; any other root type fails with
      // ClassCastException.
      return new ViewInteractionBarBinding((FrameLayout) rootView, comment, keep, like,
          likeShadowLayout, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
