/*
 * Binds the activity_setting layout, whose root is a FrameLayout, to nine typed child views. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each id in a fixed order
 * and gives the results to the private constructor, or throws a NullPointerException naming the
 * first id it could not find. There are no nested include bindings here, so every field is a
 * direct view reference.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView;
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout instead of a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingItemView about;

  @NonNull
  public final SettingItemView accountManage;

  @NonNull
  public final SettingItemView checkUpdate;

  @NonNull
  public final SettingItemView feedback;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final SettingItemView messageNotifySwitch;

  @NonNull
  public final SettingTitleView settingTitle;

  @NonNull
  public final SettingItemView sivRecordNum;

  @NonNull
  public final SettingItemView userInfoSetting;

  /**
   * Only bind calls this, after every view has been found, so no argument is ever null.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull SettingItemView about,
      @NonNull SettingItemView accountManage, @NonNull SettingItemView checkUpdate,
      @NonNull SettingItemView feedback, @NonNull TextView logOut,
      @NonNull SettingItemView messageNotifySwitch, @NonNull SettingTitleView settingTitle,
      @NonNull SettingItemView sivRecordNum, @NonNull SettingItemView userInfoSetting) {
    this.rootView = rootView;
    this.about = about;
    this.accountManage = accountManage;
    this.checkUpdate = checkUpdate;
    this.feedback = feedback;
    this.logOut = logOut;
    this.messageNotifySwitch = messageNotifySwitch;
    this.settingTitle = settingTitle;
    this.sivRecordNum = sivRecordNum;
    this.userInfoSetting = userInfoSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; with true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent fails here, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.about;
      // The generic lookup takes its type from the assignment, so a view with this id but of
      // another class fails with ClassCastException here rather than returning null.
      SettingItemView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.accountManage;
      SettingItemView accountManage = ViewBindings.findChildViewById(rootView, id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.checkUpdate;
      SettingItemView checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.feedback;
      SettingItemView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.logOut;
      // Unlike the other rows, logOut is looked up as a plain TextView.
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.messageNotifySwitch;
      SettingItemView messageNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (messageNotifySwitch == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.siv_record_num;
      SettingItemView sivRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (sivRecordNum == null) {
        break missingId;
      }

      id = R.id.userInfoSetting;
      SettingItemView userInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSetting == null) {
        break missingId;
      }

      // The FrameLayout cast holds for the root that inflate supplies; a root passed from
      // elsewhere must have the same type.
      return new ActivitySettingBinding((FrameLayout) rootView, about, accountManage, checkUpdate,
          feedback, logOut, messageNotifySwitch, settingTitle, sivRecordNum, userInfoSetting);
    }
    // id still holds the value of the failed lookup, so getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
