/*
 * Maps the activity_forget_pwd layout onto typed fields: a text input, a nested title binding, a
 * ShadowContainer, two TextViews and three plain View fields. inflate creates the tree and passes
 * it to bind, which checks eight IDs in the order the fields are declared. The binding is
 * constructed only if every one of them resolves. The three View fields are typed only as View, so
 * no subtype behaviour is available through them without a cast.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInputName;

  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final ShadowContainer shadowContainerLogin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Declared as plain View, so any view class under view_blank_0 satisfies the lookup.
   */
  @NonNull
  public final View viewBlank0;

  @NonNull
  public final View viewBlank2;

  @NonNull
  public final View viewBlank3;

  /**
   * Takes the nested IncludeCommonTitleBinding rather than the raw include_title view.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etInputName, @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull ShadowContainer shadowContainerLogin, @NonNull TextView tvConfirm,
      @NonNull TextView tvWelcome, @NonNull View viewBlank0, @NonNull View viewBlank2,
      @NonNull View viewBlank3) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.includeTitle = includeTitle;
    this.shadowContainerLogin = shadowContainerLogin;
    this.tvConfirm = tvConfirm;
    this.tvWelcome = tvWelcome;
    this.viewBlank0 = viewBlank0;
    this.viewBlank2 = viewBlank2;
    this.viewBlank3 = viewBlank3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and when attachToParent is true the root is added to parent
    // afterwards, so a null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_input_name;
      TextInputEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View first, so the null check runs before IncludeCommonTitleBinding.bind
      // wraps it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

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

      // The three blank views are required like the rest; a layout lacking view_blank_2, for
      // example, makes bind throw naming view_blank_2.
      id = R.id.view_blank_0;
      View viewBlank0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank0 == null) {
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

      // Every argument here was null-checked above, and the root cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etInputName,
          binding_includeTitle, shadowContainerLogin, tvConfirm, tvWelcome, viewBlank0, viewBlank2,
          viewBlank3);
    }
    // id holds the last ID assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
