/*
 * Binds R.layout.activity_verify_login to typed fields: four TextViews and a VerifyCodeInput.
 * inflate creates the tree and passes it to bind. bind checks the five ids in order and either
 * builds the holder or throws naming the first missing id. getRoot returns the LinearLayout root.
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
import com.ui.mobile.common.view.VerifyCodeInput;

/**
 * View binding for R.layout.activity_verify_login.
 */
public final class ActivityVerifyLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a LinearLayout root in the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * An app-defined code-entry view from the common view package. The binding only stores the
   * reference.
   */
  @NonNull
  public final VerifyCodeInput verifyCodeInput;

  /**
   * Private constructor called only from bind, once all five lookups succeeded.
   */
  private ActivityVerifyLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgain,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull VerifyCodeInput verifyCodeInput) {
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.verifyCodeInput = verifyCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the addView below attaches only when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLoginBinding bind(@NonNull View rootView) {
    int id;
    // The snake_case ids such as tv_again map to camelCase fields such as tvAgain. Each id is
    // assigned before its lookup, so a break reports the first missing one.
    missingId: {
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

      // The last lookup, so it is reported as missing only when all four TextViews were found.
      id = R.id.verifyCodeInput;
      VerifyCodeInput verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a wrong root type raises ClassCastException here,
      // not the missing-view exception.
      return new ActivityVerifyLoginBinding((LinearLayout) rootView, tvAgain, tvConfirm, tvPhone,
          tvTime, verifyCodeInput);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
