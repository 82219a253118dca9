/*
 * Binds the activity_set_pwd layout, whose root is a LinearLayout, to typed final fields so
 * callers can skip repeated findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up twelve child ids in a fixed order, turns the include_title
 * subtree into its own binding, and passes everything to the private constructor. If any required
 * id is absent, bind throws a NullPointerException naming the first missing resource, so every
 * instance it returns has all fields set.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate, and their fields never change afterwards.
 */
public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrowed LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInputConfirm;

  @NonNull
  public final TextInputEditText etInputPwd;

  /**
   * Holds the nested binding of the included title layout rather than the include's raw View, so
   * its children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final AppCompatCheckBox ivShowConfirmPassword;

  @NonNull
  public final AppCompatCheckBox ivShowPassword;

  @NonNull
  public final ShadowContainer shadowContainerLogin;

  @NonNull
  public final TextView tvConfirm;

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

  /**
   * Stores the views exactly as bind found them and does no lookups or checks of its own.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etInputConfirm, @NonNull TextInputEditText etInputPwd,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull AppCompatCheckBox ivShowConfirmPassword,
      @NonNull AppCompatCheckBox ivShowPassword, @NonNull ShadowContainer shadowContainerLogin,
      @NonNull TextView tvConfirm, @NonNull TextView tvWelcome, @NonNull View viewBlank0,
      @NonNull View viewBlank1, @NonNull View viewBlank2, @NonNull View viewBlank3) {
    this.rootView = rootView;
    this.etInputConfirm = etInputConfirm;
    this.etInputPwd = etInputPwd;
    this.includeTitle = includeTitle;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowPassword = ivShowPassword;
    this.shadowContainerLogin = shadowContainerLogin;
    this.tvConfirm = tvConfirm;
    this.tvWelcome = tvWelcome;
    this.viewBlank0 = viewBlank0;
    this.viewBlank1 = viewBlank1;
    this.viewBlank2 = viewBlank2;
    this.viewBlank3 = viewBlank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent LayoutParams, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies LayoutParams and the
    // inflater returns the layout root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_input_confirm;
      // Each lookup searches beneath rootView for the id; a null result leaves the block with id
      // still holding this lookup's value.
      TextInputEditText etInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etInputConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      TextInputEditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included subtree is wrapped in its binding as soon as its presence is confirmed,
      // before the later lookups run.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_show_confirm_password;
      AppCompatCheckBox ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      AppCompatCheckBox ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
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

      // The cast needs rootView to be a LinearLayout, as the root inflate supplies is; any other
      // root type fails here, but only after every lookup has succeeded.
      return new ActivitySetPwdBinding((LinearLayout) rootView, etInputConfirm, etInputPwd,
          binding_includeTitle, ivShowConfirmPassword, ivShowPassword, shadowContainerLogin,
          tvConfirm, tvWelcome, viewBlank0, viewBlank1, viewBlank2, viewBlank3);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; if
    // tv_confirm and view_blank_3 are both absent, the message names tv_confirm because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
