/*
 * Binds a main comment row to typed fields: a RelativeLayout root holding portrait, user name,
 * time, content and like-count views. Both inflate overloads inflate the row layout and then call
 * bind, which also accepts a root that is already inflated. bind resolves the five children in a
 * fixed order and builds the holder only once all are found, so every field is non-null. Its
 * fields and lookup order match the sub-comment binding, but each binding inflates its own layout
 * resource.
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

public final class ItemViewMainCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final GlideImageView commentPortrait;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView likeNumTV;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private ItemViewMainCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContent, @NonNull GlideImageView commentPortrait,
      @NonNull TextView commentTime, @NonNull TextView commentUserName,
      @NonNull TextView likeNumTV) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentPortrait = commentPortrait;
    this.commentTime = commentTime;
    this.commentUserName = commentUserName;
    this.likeNumTV = likeNumTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToRoot is false so inflate returns
    // this row's root and not the parent.
    View root = inflater.inflate(R.layout.item_view_main_comment, parent, false);
    // Attaching happens here; true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMainCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.commentContent;
      // findChildViewById looks only below rootView, so none of these ids may be on the root view
      // itself.
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentPortrait;
      GlideImageView commentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (commentPortrait == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.commentUserName;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.likeNumTV;
      TextView likeNumTV = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemViewMainCommentBinding((RelativeLayout) rootView, commentContent,
          commentPortrait, commentTime, commentUserName, likeNumTV);
    }
    // Example: a layout lacking commentTime stops after commentContent and commentPortrait are
    // found, so id is R.id.commentTime and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
