/*
 * Exposes the three required views of the activity_feedback layout on a LinearLayout root: a
 * TextView, an AboutTitleView and a ShadowContainer. An instance exists only after bind has found
 * all three, whether bind was called directly or by inflate.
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
import com.ui.mobile.modules.tabmine.setting.about.AboutTitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final AboutTitleView settingTitle;

  @NonNull
  public final ShadowContainer shadowContainerLogin;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackBtn,
      @NonNull AboutTitleView settingTitle, @NonNull ShadowContainer shadowContainerLogin) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.settingTitle = settingTitle;
    this.shadowContainerLogin = shadowContainerLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but is not attached by the inflater. Adding
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run feedbackBtn, settingTitle, then shadowContainer_login. If both of the first two
    // are absent, only feedbackBtn is reported, because the block exits on the first failure.
    missingId: {
      id = R.id.feedbackBtn;
      TextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      AboutTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.shadowContainer_login;
      ShadowContainer shadowContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainerLogin == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackBtn, settingTitle,
          shadowContainerLogin);
    }
    // The thrown NullPointerException carries the resource name of the missing ID, not the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
