/*
 * Binds R.layout.activity_account_delete to typed fields for its title view and its submit
 * TextView. inflate creates the tree and hands it to bind. bind checks both ids in order and
 * throws naming the first one absent. getRoot returns the LinearLayout root for display.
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
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView;

/**
 * View binding for R.layout.activity_account_delete.
 */
public final class ActivityAccountDeleteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingTitleView settingTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only by bind, after both children were found non-null.
   */
  private ActivityAccountDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull SettingTitleView settingTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.settingTitle = settingTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingTitle;
      SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The id in the layout is tv_submit; the field holding the view is tvSubmit.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityAccountDeleteBinding((LinearLayout) rootView, settingTitle, tvSubmit);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
