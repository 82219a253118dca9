/*
 * Binds the activity_share layout, whose root is a LinearLayout, to thirteen typed child views.
 * These include several GlideImageView image slots, two RelativeLayout containers, a ScrollView
 * and a nested binding for the include_bottom menu. Each inflate overload builds the tree and
 * calls bind. bind resolves the ids in a fixed order, stops at the first one missing and reports
 * it by resource name in a NullPointerException. On success, all fields are set in the private
 * constructor, and the instance keeps them for its whole life.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gradientView;

  /**
   * Holds the typed binding of the included bottom-menu layout, not the include's View, so its
   * children are reached through that object.
   */
  @NonNull
  public final LayoutBottomMenuBinding includeBottom;

  /**
   * A LinearLayout inside the tree, separate from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final GlideImageView qrImg;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final GlideImageView shareAuthorHead;

  @NonNull
  public final TextView shareAuthorName;

  @NonNull
  public final GlideImageView shareImg;

  @NonNull
  public final GlideImageView shareImgBg;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final GlideImageView uiIcon;

  /**
   * Plain field assignment in the same order bind gathers the views; reached only once all of them
   * are non-null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull View gradientView,
      @NonNull LayoutBottomMenuBinding includeBottom, @NonNull LinearLayout llShare,
      @NonNull ScrollView mScrollView, @NonNull GlideImageView qrImg,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlQr,
      @NonNull GlideImageView shareAuthorHead, @NonNull TextView shareAuthorName,
      @NonNull GlideImageView shareImg, @NonNull GlideImageView shareImgBg,
      @NonNull TextView shareTitle, @NonNull GlideImageView uiIcon) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.includeBottom = includeBottom;
    this.llShare = llShare;
    this.mScrollView = mScrollView;
    this.qrImg = qrImg;
    this.rlImage = rlImage;
    this.rlQr = rlQr;
    this.shareAuthorHead = shareAuthorHead;
    this.shareAuthorName = shareAuthorName;
    this.shareImg = shareImg;
    this.shareImgBg = shareImgBg;
    this.shareTitle = shareTitle;
    this.uiIcon = uiIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams and the returned view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false so the inflater returns the layout root, which bind needs, while
    // the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Attaching is done by hand, and it needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.gradientView;
      // Lookups search beneath rootView; the first null result breaks out with id left at that
      // view's id.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The include is converted to its binding right after it is found and before the remaining
      // lookups, so a missing later view still ends in the error below.
      LayoutBottomMenuBinding binding_includeBottom = LayoutBottomMenuBinding.bind(includeBottom);

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.qrImg;
      // The declared GlideImageView type is applied by the generic lookup at this assignment, so a
      // view of another class under this id fails with ClassCastException instead of returning
      // null.
      GlideImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlQr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.shareAuthorHead;
      GlideImageView shareAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (shareAuthorHead == null) {
        break missingId;
      }

      id = R.id.shareAuthorName;
      TextView shareAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (shareAuthorName == null) {
        break missingId;
      }

      id = R.id.shareImg;
      GlideImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareImgBg;
      GlideImageView shareImgBg = ViewBindings.findChildViewById(rootView, id);
      if (shareImgBg == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.uiIcon;
      GlideImageView uiIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, as inflate supplies; it runs only after all
      // thirteen lookups succeed.
      return new ActivityShareBinding((LinearLayout) rootView, gradientView, binding_includeBottom,
          llShare, mScrollView, qrImg, rlImage, rlQr, shareAuthorHead, shareAuthorName, shareImg,
          shareImgBg, shareTitle, uiIcon);
    }
    // For example, if shareTitle and uiIcon are both absent, id holds shareTitle's value because
    // it is checked first, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
