/*
 * Binds the title block of a detail item to typed fields: a LinearLayout root holding author,
 * count, follow and work-info views. Both inflate overloads inflate the layout and then call bind,
 * and bind can also be given a root that is already inflated. bind looks up all twelve required
 * children under the root and passes them, with the root, to the private constructor, so every
 * field of an instance is non-null. If the layout lacks any of these ids, the failure happens in
 * bind as a NullPointerException naming the first absent id, not later when a field is first used.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.detailpage.view.DetailFollowBtn;
import com.ui.mobile.common.detailpage.view.WorkInfoView;

public final class ItemViewDetailTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNumTxt;

  @NonNull
  public final TextView concernBtn;

  @NonNull
  public final DetailFollowBtn detailFollow;

  @NonNull
  public final TextView likeNumTxt;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final TextView publishTimeTxt;

  @NonNull
  public final TextView readNumTxt;

  @NonNull
  public final TextView userName;

  @NonNull
  public final GlideImageView userPortrait;

  @NonNull
  public final LinearLayout userTypeContainer;

  @NonNull
  public final WorkInfoView workInfoView;

  @NonNull
  public final TextView workName;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ItemViewDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNumTxt, @NonNull TextView concernBtn,
      @NonNull DetailFollowBtn detailFollow, @NonNull TextView likeNumTxt,
      @NonNull TextView matchInfo, @NonNull TextView publishTimeTxt,
      @NonNull TextView readNumTxt, @NonNull TextView userName,
      @NonNull GlideImageView userPortrait, @NonNull LinearLayout userTypeContainer,
      @NonNull WorkInfoView workInfoView, @NonNull TextView workName) {
    this.rootView = rootView;
    this.commentNumTxt = commentNumTxt;
    this.concernBtn = concernBtn;
    this.detailFollow = detailFollow;
    this.likeNumTxt = likeNumTxt;
    this.matchInfo = matchInfo;
    this.publishTimeTxt = publishTimeTxt;
    this.readNumTxt = readNumTxt;
    this.userName = userName;
    this.userPortrait = userPortrait;
    this.userTypeContainer = userTypeContainer;
    this.workInfoView = workInfoView;
    this.workName = workName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so inflate returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_view_detail_title, parent, false);
    // Attaching is done here instead; passing true needs a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, leaving id
    // set to the id that was being searched for.
    missingId: {
      id = R.id.commentNumTxt;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root would not satisfy these lookups.
      TextView commentNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTxt == null) {
        break missingId;
      }

      id = R.id.concernBtn;
      TextView concernBtn = ViewBindings.findChildViewById(rootView, id);
      if (concernBtn == null) {
        break missingId;
      }

      id = R.id.detailFollow;
      DetailFollowBtn detailFollow = ViewBindings.findChildViewById(rootView, id);
      if (detailFollow == null) {
        break missingId;
      }

      id = R.id.likeNumTxt;
      TextView likeNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTxt == null) {
        break missingId;
      }

      id = R.id.matchInfo;
      TextView matchInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo == null) {
        break missingId;
      }

      id = R.id.publishTimeTxt;
      TextView publishTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTxt == null) {
        break missingId;
      }

      id = R.id.readNumTxt;
      TextView readNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (readNumTxt == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPortrait;
      GlideImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.userTypeContainer;
      LinearLayout userTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTypeContainer == null) {
        break missingId;
      }

      id = R.id.workInfoView;
      WorkInfoView workInfoView = ViewBindings.findChildViewById(rootView, id);
      if (workInfoView == null) {
        break missingId;
      }

      id = R.id.workName;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemViewDetailTitleBinding((LinearLayout) rootView, commentNumTxt, concernBtn,
          detailFollow, likeNumTxt, matchInfo, publishTimeTxt, readNumTxt, userName, userPortrait,
          userTypeContainer, workInfoView, workName);
    }
    // Example: if the first eleven lookups succeed and workName is absent, id still equals
    // R.id.workName, and the message ends with its full name in the package:id/workName form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
