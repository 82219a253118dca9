/*
 * Binds the activity_improve layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind finds each of the nineteen
 * child views by id and hands them, with the root, to the private constructor. The resulting
 * object holds only final references, so callers read views from its fields and the tree from
 * getRoot. bind needs a tree whose root is a LinearLayout and which contains every listed id;
 * otherwise it throws.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class ActivityImproveBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, typed as LinearLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdHeadEdit;

  @NonNull
  public final ImageView commonTitleBack;

  @NonNull
  public final ImageView commonTitleMenu;

  @NonNull
  public final TextView commonTitleText;

  @NonNull
  public final TextView commonTitleTextRight;

  @NonNull
  public final TextInputEditText etInputName;

  @NonNull
  public final TextInputEditText etInputSignature;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final ShadowContainer scHeadEdit;

  @NonNull
  public final ShadowContainer shadowContainerLogin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputNameCount;

  @NonNull
  public final TextView tvInputSignatureCount;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewBlank0;

  @NonNull
  public final View viewBlank1;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewBlank3;

  @NonNull
  public final View viewBlank4;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityImproveBinding(@NonNull LinearLayout rootView, @NonNull CardView cdHeadEdit,
      @NonNull ImageView commonTitleBack, @NonNull ImageView commonTitleMenu,
      @NonNull TextView commonTitleText, @NonNull TextView commonTitleTextRight,
      @NonNull TextInputEditText etInputName, @NonNull TextInputEditText etInputSignature,
      @NonNull GlideImageView ivHead, @NonNull ShadowContainer scHeadEdit,
      @NonNull ShadowContainer shadowContainerLogin, @NonNull TextView tvConfirm,
      @NonNull TextView tvInputNameCount, @NonNull TextView tvInputSignatureCount,
      @NonNull TextView tvWelcome, @NonNull View viewBlank0, @NonNull View viewBlank1,
      @NonNull View viewBlank2, @NonNull View viewBlank3, @NonNull View viewBlank4) {
    this.rootView = rootView;
    this.cdHeadEdit = cdHeadEdit;
    this.commonTitleBack = commonTitleBack;
    this.commonTitleMenu = commonTitleMenu;
    this.commonTitleText = commonTitleText;
    this.commonTitleTextRight = commonTitleTextRight;
    this.etInputName = etInputName;
    this.etInputSignature = etInputSignature;
    this.ivHead = ivHead;
    this.scHeadEdit = scHeadEdit;
    this.shadowContainerLogin = shadowContainerLogin;
    this.tvConfirm = tvConfirm;
    this.tvInputNameCount = tvInputNameCount;
    this.tvInputSignatureCount = tvInputSignatureCount;
    this.tvWelcome = tvWelcome;
    this.viewBlank0 = viewBlank0;
    this.viewBlank1 = viewBlank1;
    this.viewBlank2 = viewBlank2;
    this.viewBlank3 = viewBlank3;
    this.viewBlank4 = viewBlank4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params and
   * nothing is attached.
   */
  @NonNull
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_improve, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup returning null breaks out of this labeled block, skipping the return and landing
    // on the throw with id still holding the failed lookup's id. Lookups run in field order, so
    // when several views are missing, only the first one is reported.
    missingId: {
      id = R.id.cd_head_edit;
      CardView cdHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (cdHeadEdit == null) {
        break missingId;
      }

      id = R.id.common_title_back;
      ImageView commonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBack == null) {
        break missingId;
      }

      id = R.id.common_title_menu;
      ImageView commonTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleMenu == null) {
        break missingId;
      }

      id = R.id.common_title_text;
      TextView commonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleText == null) {
        break missingId;
      }

      id = R.id.common_title_text_right;
      TextView commonTitleTextRight = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTextRight == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      TextInputEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_input_signature;
      TextInputEditText etInputSignature = ViewBindings.findChildViewById(rootView, id);
      if (etInputSignature == null) {
        break missingId;
      }

      id = R.id.iv_head;
      GlideImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.sc_head_edit;
      ShadowContainer scHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (scHeadEdit == null) {
        break missingId;
      }

      id = R.id.shadowContainer_login;
      ShadowContainer shadowContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainerLogin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_name_count;
      TextView tvInputNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameCount == null) {
        break missingId;
      }

      id = R.id.tv_input_signature_count;
      TextView tvInputSignatureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSignatureCount == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_blank_0;
      View viewBlank0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank0 == null) {
        break missingId;
      }

      id = R.id.view_blank_1;
      View viewBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank1 == null) {
        break missingId;
      }

      id = R.id.view_blank_2;
      View viewBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank2 == null) {
        break missingId;
      }

      id = R.id.view_blank_3;
      View viewBlank3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank3 == null) {
        break missingId;
      }

      id = R.id.view_blank_4;
      View viewBlank4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank4 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityImproveBinding((LinearLayout) rootView, cdHeadEdit, commonTitleBack,
          commonTitleMenu, commonTitleText, commonTitleTextRight, etInputName, etInputSignature,
          ivHead, scHeadEdit, shadowContainerLogin, tvConfirm, tvInputNameCount,
          tvInputSignatureCount, tvWelcome, viewBlank0, viewBlank1, viewBlank2, viewBlank3,
          viewBlank4);
    }
    // Example: if tv_confirm is absent, id equals R.id.tv_confirm here, so the message ends with
    // the package-qualified resource name ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
