/*
 * Binds R.layout.activity_bind_phone to typed fields for a Material text input and a confirm
 * TextView. inflate builds the tree and passes it to bind. bind finds both views by id or throws
 * with the missing id's name. The resulting object and its LinearLayout root are then used by the
 * caller.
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

/**
 * View binding for R.layout.activity_bind_phone.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material Components text field, found under id et_input_name.
   */
  @NonNull
  public final TextInputEditText etInputName;

  @NonNull
  public final TextView tvConfirm;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etInputName, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the real attachment is the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_input_name is missing, tv_confirm is never checked. Only the first absent id appears
      // in the exception.
      id = R.id.et_input_name;
      TextInputEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, etInputName, tvConfirm);
    }
    // id still holds the failed lookup's value, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
