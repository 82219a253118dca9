/*
 * Gives typed access to the views of R.layout.activity_about, so callers do not need repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the six required children by id and builds an immutable holder, or throws if any child is
 * absent. getRoot returns the top LinearLayout, which is the view to show or attach.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.modules.tabmine.setting.about.AboutTitleView;
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView;

/**
 * View binding for R.layout.activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. bind gets it by casting its argument, so the
   * layout's root must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. None can be null, because bind
   * throws before construction whenever a lookup returns null.
   */
  @NonNull
  public final SettingItemView jumpToCopyRight;

  @NonNull
  public final SettingItemView jumpToPrivacyPolicy;

  @NonNull
  public final SettingItemView jumpToUserAgreement;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AboutTitleView settingTitle;

  @NonNull
  public final TextView versionTV;

  /**
   * Private, so every instance comes from bind, which has already checked every argument for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView jumpToCopyRight, @NonNull SettingItemView jumpToPrivacyPolicy,
      @NonNull SettingItemView jumpToUserAgreement, @NonNull ScrollView scrollView,
      @NonNull AboutTitleView settingTitle, @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.jumpToCopyRight = jumpToCopyRight;
    this.jumpToPrivacyPolicy = jumpToPrivacyPolicy;
    this.jumpToUserAgreement = jumpToUserAgreement;
    this.scrollView = scrollView;
    this.settingTitle = settingTitle;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root therefore gets no layout params from a container
   * and starts detached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a parent is passed only so it can supply layout
    // params for the root, and attaching happens by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was missing. The lookups run in field order, so if both jumpToCopyRight
    // and versionTV are absent, only jumpToCopyRight is reported.
    missingId: {
      id = R.id.jumpToCopyRight;
      SettingItemView jumpToCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (jumpToCopyRight == null) {
        break missingId;
      }

      id = R.id.jumpToPrivacyPolicy;
      SettingItemView jumpToPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (jumpToPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.jumpToUserAgreement;
      SettingItemView jumpToUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (jumpToUserAgreement == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      AboutTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, jumpToCopyRight, jumpToPrivacyPolicy,
          jumpToUserAgreement, scrollView, settingTitle, versionTV);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
