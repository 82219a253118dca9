/*
 * Binds the activity_login layout to typed fields. inflate builds the views and passes their root
 * to bind, which looks up each required child by id. bind throws at the first child it cannot
 * find; otherwise it hands every view to the private constructor. Because only bind reaches that
 * constructor, an instance exists only when every lookup succeeded, so callers can use any public
 * field without a null check. The root must be a LinearLayout, and that one object is exposed both
 * through getRoot and through the linearLayout field.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; it is the same
   * object stored in linearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clLoginBy;

  @NonNull
  public final TextInputEditText etInputName;

  @NonNull
  public final TextInputEditText etInputPassword;

  @NonNull
  public final ImageView ivLoginByQq;

  @NonNull
  public final ImageView ivLoginByWechat;

  @NonNull
  public final ImageView ivLoginByWeibo;

  /**
   * Typed as AppCompatCheckBox, so the view under iv_show_password must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox ivShowPassword;

  /**
   * Typed as plain View, so lineLeft, lineRight and the viewBlank fields accept whatever widget
   * class the layout uses for them.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llSignInWith;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final RelativeLayout rlInputPassword;

  @NonNull
  public final ShadowContainer shadowContainerLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMianmi;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignInWith;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewBlank1;

  @NonNull
  public final View viewBlank11;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewBlank3;

  @NonNull
  public final View viewBlank4;

  @NonNull
  public final View viewBlank5;

  @NonNull
  public final View viewBlank6;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument unchanged
   * and does no checks of its own, relying on bind to have rejected any missing view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clLoginBy, @NonNull TextInputEditText etInputName,
      @NonNull TextInputEditText etInputPassword, @NonNull ImageView ivLoginByQq,
      @NonNull ImageView ivLoginByWechat, @NonNull ImageView ivLoginByWeibo,
      @NonNull AppCompatCheckBox ivShowPassword, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llSignInWith, @NonNull LinearLayout llSignUp,
      @NonNull RelativeLayout rlInputPassword, @NonNull ShadowContainer shadowContainerLogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvMianmi,
      @NonNull TextView tvNoAccount, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSignInWith, @NonNull TextView tvSignUp, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvWelcome, @NonNull View viewBlank1, @NonNull View viewBlank11,
      @NonNull View viewBlank2, @NonNull View viewBlank3, @NonNull View viewBlank4,
      @NonNull View viewBlank5, @NonNull View viewBlank6) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clLoginBy = clLoginBy;
    this.etInputName = etInputName;
    this.etInputPassword = etInputPassword;
    this.ivLoginByQq = ivLoginByQq;
    this.ivLoginByWechat = ivLoginByWechat;
    this.ivLoginByWeibo = ivLoginByWeibo;
    this.ivShowPassword = ivShowPassword;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.linearLayout = linearLayout;
    this.llFile = llFile;
    this.llSignInWith = llSignInWith;
    this.llSignUp = llSignUp;
    this.rlInputPassword = rlInputPassword;
    this.shadowContainerLogin = shadowContainerLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvMianmi = tvMianmi;
    this.tvNoAccount = tvNoAccount;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignInWith = tvSignInWith;
    this.tvSignUp = tvSignUp;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.viewBlank1 = viewBlank1;
    this.viewBlank11 = viewBlank11;
    this.viewBlank2 = viewBlank2;
    this.viewBlank3 = viewBlank3;
    this.viewBlank4 = viewBlank4;
    this.viewBlank5 = viewBlank5;
    this.viewBlank6 = viewBlank6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view every field was looked up from; adding this view to a window or container
    // is what puts the bound widgets on screen.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching by hand afterwards gives the same end result as attaching during inflation; parent
    // must be non-null whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still holds
    // the resource that was not found; only the first missing id in this order is reported, even
    // if several are absent.
    missingId: {
      id = R.id.checkbox;
      // The generic lookup result is cast to the declared type on assignment. A view that exists
      // under this id but has another class throws ClassCastException instead of breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_login_by;
      ConstraintLayout clLoginBy = ViewBindings.findChildViewById(rootView, id);
      if (clLoginBy == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      TextInputEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      TextInputEditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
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

      id = R.id.iv_show_password;
      AppCompatCheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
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

      // The root is cast rather than searched for, so this step never breaks out; a root that is
      // not a LinearLayout throws ClassCastException here, after the first ten lookups have
      // passed.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      id = R.id.ll_sign_up;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.rl_input_password;
      RelativeLayout rlInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlInputPassword == null) {
        break missingId;
      }

      id = R.id.shadowContainer_login;
      ShadowContainer shadowContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainerLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // If tv_login were absent, the break leaves id equal to R.id.tv_login. The exception message
      // then becomes "Missing required view with ID: " followed by a name of the form
      // package:id/tv_login.
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mianmi;
      TextView tvMianmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMianmi == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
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

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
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

      // Lookups run in the order written, not in numeric order of the names: view_blank_11 is
      // checked right after view_blank_1 and before view_blank_2, which decides the reported id
      // when several are missing.
      id = R.id.view_blank_11;
      View viewBlank11 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank11 == null) {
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

      // Reached only when every lookup succeeded; the root appears twice in the arguments, once as
      // rootView and once as linearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, clLoginBy, etInputName,
          etInputPassword, ivLoginByQq, ivLoginByWechat, ivLoginByWeibo, ivShowPassword, lineLeft,
          lineRight, linearLayout, llFile, llSignInWith, llSignUp, rlInputPassword,
          shadowContainerLogin, tvForgetPassword, tvLogin, tvMianmi, tvNoAccount, tvPrivacyPolicy,
          tvSignInWith, tvSignUp, tvUserAgreement, tvWelcome, viewBlank1, viewBlank11, viewBlank2,
          viewBlank3, viewBlank4, viewBlank5, viewBlank6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a partly filled binding, so no returned
    // instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
