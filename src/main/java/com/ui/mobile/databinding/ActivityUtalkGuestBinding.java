/*
 * Wraps the activity_utalk_guest layout, a RelativeLayout root with seven required views: an
 * ImageView, a GlideImageView, a ShadowContainer and four TextViews. inflate creates the tree and
 * passes its root to bind. bind resolves each id in declaration order and either returns a fully
 * populated instance or throws NullPointerException naming the first missing id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class ActivityUtalkGuestBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, so callers set the whole layout as content through the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonTitleBack;

  @NonNull
  public final GlideImageView ivMainImage;

  @NonNull
  public final ShadowContainer shadowContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityUtalkGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonTitleBack, @NonNull GlideImageView ivMainImage,
      @NonNull ShadowContainer shadowContainer, @NonNull TextView tvContent,
      @NonNull TextView tvIdentity, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonTitleBack = commonTitleBack;
    this.ivMainImage = ivMainImage;
    this.shadowContainer = shadowContainer;
    this.tvContent = tvContent;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtalkGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated detached, so the layout params of its root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtalkGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand afterwards, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_utalk_guest, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtalkGuestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it pointing at the
    // missing view. For example, if tv_identity is absent, the first four lookups succeed and id
    // holds R.id.tv_identity.
    missingId: {
      id = R.id.common_title_back;
      ImageView commonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.shadowContainer;
      ShadowContainer shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityUtalkGuestBinding((RelativeLayout) rootView, commonTitleBack,
          ivMainImage, shadowContainer, tvContent, tvIdentity, tvName, tvTitle);
    }
    // Reached only through a break. It converts the failing id into its full resource name so the
    // exception message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
