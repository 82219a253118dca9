/*
 * Gives typed access to the 22 views of the activity_nopwd layout, including a phone input, a
 * checkbox, three iv_login_by image views, several text views and five viewBlank spacers. inflate
 * builds the tree, and bind looks up every id in declaration order. bind stops at the first absent
 * view and throws with that view's resource name, so a binding either has all fields set or is
 * never created. Fields are public and final, so callers read views directly but cannot swap them.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class ActivityNopwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so any other root type fails
   * with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clLoginBy;

  /**
   * The lookup result is assigned to TextInputEditText, so the view with id et_input_phone must be
   * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etInputPhone;

  @NonNull
  public final ImageView ivLoginByQq;

  @NonNull
  public final ImageView ivLoginByWechat;

  @NonNull
  public final ImageView ivLoginByWeibo;

  /**
   * lineLeft and lineRight are held as plain View, so any widget type with those ids satisfies
   * bind; only their presence is checked.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llSignInWith;

  /**
   * Uses the project's ShadowContainer type, so the view with id shadowContainer_login must be an
   * instance of it for the assignment in bind to succeed.
   */
  @NonNull
  public final ShadowContainer shadowContainerLogin;

  @NonNull
  public final TextView tvGetVerifition;

  @NonNull
  public final TextView tvMima;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignInWith;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The five viewBlank fields are plain View like the two lines, so bind only requires that each
   * id exists somewhere under the root.
   */
  @NonNull
  public final View viewBlank1;

  @NonNull
  public final View viewBlank11;

  @NonNull
  public final View viewBlank4;

  @NonNull
  public final View viewBlank5;

  @NonNull
  public final View viewBlank6;

  private ActivityNopwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clLoginBy, @NonNull TextInputEditText etInputPhone,
      @NonNull ImageView ivLoginByQq, @NonNull ImageView ivLoginByWechat,
      @NonNull ImageView ivLoginByWeibo, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llSignInWith,
      @NonNull ShadowContainer shadowContainerLogin, @NonNull TextView tvGetVerifition,
      @NonNull TextView tvMima, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSignInWith,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvWelcome, @NonNull View viewBlank1,
      @NonNull View viewBlank11, @NonNull View viewBlank4, @NonNull View viewBlank5,
      @NonNull View viewBlank6) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clLoginBy = clLoginBy;
    this.etInputPhone = etInputPhone;
    this.ivLoginByQq = ivLoginByQq;
    this.ivLoginByWechat = ivLoginByWechat;
    this.ivLoginByWeibo = ivLoginByWeibo;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llFile = llFile;
    this.llSignInWith = llSignInWith;
    this.shadowContainerLogin = shadowContainerLogin;
    this.tvGetVerifition = tvGetVerifition;
    this.tvMima = tvMima;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignInWith = tvSignInWith;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.viewBlank1 = viewBlank1;
    this.viewBlank11 = viewBlank11;
    this.viewBlank4 = viewBlank4;
    this.viewBlank5 = viewBlank5;
    this.viewBlank6 = viewBlank6;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNopwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from for the root
    // element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNopwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, with attachment fixed at false;
    // attachToParent true then adds the root through addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_nopwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNopwdBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so after any break it names exactly the view that
    // was checked and found missing.
    missingId: {
      // Lookups run in field order from checkbox to view_blank_6; when several views are missing,
      // only the first one in this sequence is reported.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_login_by;
      ConstraintLayout clLoginBy = ViewBindings.findChildViewById(rootView, id);
      if (clLoginBy == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      TextInputEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_by_qq;
      ImageView ivLoginByQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginByQq == null) {
        break missingId;
      }

      id = R.id.iv_login_by_wechat;
      ImageView ivLoginByWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginByWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_by_weibo;
      ImageView ivLoginByWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginByWeibo == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_with;
      LinearLayout llSignInWith = ViewBindings.findChildViewById(rootView, id);
      if (llSignInWith == null) {
        break missingId;
      }

      // The resource id is shadowContainer_login while the field is shadowContainerLogin; the
      // error message uses the resource name, not the field name.
      id = R.id.shadowContainer_login;
      ShadowContainer shadowContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainerLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_verifition;
      TextView tvGetVerifition = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifition == null) {
        break missingId;
      }

      id = R.id.tv_mima;
      TextView tvMima = ViewBindings.findChildViewById(rootView, id);
      if (tvMima == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_with;
      TextView tvSignInWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInWith == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_blank_1;
      View viewBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank1 == null) {
        break missingId;
      }

      id = R.id.view_blank_11;
      View viewBlank11 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank11 == null) {
        break missingId;
      }

      id = R.id.view_blank_4;
      View viewBlank4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank4 == null) {
        break missingId;
      }

      id = R.id.view_blank_5;
      View viewBlank5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank5 == null) {
        break missingId;
      }

      id = R.id.view_blank_6;
      View viewBlank6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank6 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; nothing before this point has modified the
      // view tree.
      return new ActivityNopwdBinding((LinearLayout) rootView, checkbox, clLoginBy, etInputPhone,
          ivLoginByQq, ivLoginByWechat, ivLoginByWeibo, lineLeft, lineRight, llFile, llSignInWith,
          shadowContainerLogin, tvGetVerifition, tvMima, tvPrivacyPolicy, tvSignInWith,
          tvUserAgreement, tvWelcome, viewBlank1, viewBlank11, viewBlank4, viewBlank5, viewBlank6);
    }
    // Example: if tv_welcome and view_blank_4 are both missing, id still holds R.id.tv_welcome
    // when the block is exited, so only that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
