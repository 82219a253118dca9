/*
 * Supplies typed references to the views of the activity_forget_verify layout on a LinearLayout
 * root. They are a nested title binding, a ShadowContainer, five TextViews, a VerifyCodeInput and
 * five plain View fields. Construction goes through bind, reached directly or via inflate, which
 * looks up thirteen IDs in a fixed order and throws on the first absent one, so a returned
 * instance has every child field populated. The include_title view is wrapped in its own
 * IncludeCommonTitleBinding before the remaining lookups run.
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

import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;
import com.ui.mobile.common.view.VerifyCodeInput;

public final class ActivityForgetVerifyBinding implements ViewBinding {
  /**
   * The root passed to bind after the LinearLayout cast, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final ShadowContainer shadowContainerLogin;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Resolved through the generic lookup, so the view under verifyCodeInput must be a
   * VerifyCodeInput or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerifyCodeInput verifyCodeInput;

  @NonNull
  public final View viewBlank0;

  @NonNull
  public final View viewBlank1;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewBlank3;

  /**
   * Declared as plain View like the other blank fields, so the lookup accepts any view class under
   * view_blank_6.
   */
  @NonNull
  public final View viewBlank6;

  private ActivityForgetVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull ShadowContainer shadowContainerLogin, @NonNull TextView tvAgain,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvWelcome, @NonNull VerifyCodeInput verifyCodeInput,
      @NonNull View viewBlank0, @NonNull View viewBlank1, @NonNull View viewBlank2,
      @NonNull View viewBlank3, @NonNull View viewBlank6) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.shadowContainerLogin = shadowContainerLogin;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvWelcome = tvWelcome;
    this.verifyCodeInput = verifyCodeInput;
    this.viewBlank0 = viewBlank0;
    this.viewBlank1 = viewBlank1;
    this.viewBlank2 = viewBlank2;
    this.viewBlank3 = viewBlank3;
    this.viewBlank6 = viewBlank6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and goes to the throw, with id holding the ID
    // that failed. For example, a layout that lacks tv_time but has every earlier view throws
    // naming tv_time, and verifyCodeInput onward is never searched.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding always receives an existing view.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.shadowContainer_login;
      ShadowContainer shadowContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainerLogin == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.verifyCodeInput;
      VerifyCodeInput verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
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

      id = R.id.view_blank_6;
      View viewBlank6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank6 == null) {
        break missingId;
      }

      // All thirteen children passed the checks above, and the constructor only stores them.
      return new ActivityForgetVerifyBinding((LinearLayout) rootView, binding_includeTitle,
          shadowContainerLogin, tvAgain, tvConfirm, tvPhone, tvTime, tvWelcome, verifyCodeInput,
          viewBlank0, viewBlank1, viewBlank2, viewBlank3, viewBlank6);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
