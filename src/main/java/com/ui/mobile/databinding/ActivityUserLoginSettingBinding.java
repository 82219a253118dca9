/*
 * Binds a FrameLayout-rooted settings screen holding one title view and six setting item views
 * into final public fields. Both inflate overloads inflate the same layout and pass the root to
 * bind, which can also take a root inflated elsewhere. bind looks up all seven views by id one
 * after another and builds the instance only when every one is found. The first missing id ends
 * the lookups and is reported in a thrown NullPointerException, so an instance always holds all
 * seven views.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView;
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView;

public final class ActivityUserLoginSettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SettingItemView changePasswd;

    @NonNull
    public final SettingItemView changePhone;

    @NonNull
    public final SettingItemView deleteAccount;

    /**
     * This field and the two other toggle fields below are SettingItemView instances like the
     * account items, so only their ids tell them apart.
     */
    @NonNull
    public final SettingItemView qqToggle;

    @NonNull
    public final SettingTitleView settingTitle;

    @NonNull
    public final SettingItemView wechatToggle;

    @NonNull
    public final SettingItemView weiboToggle;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ActivityUserLoginSettingBinding(@NonNull FrameLayout rootView,
                                            @NonNull SettingItemView changePasswd,
                                            @NonNull SettingItemView changePhone,
                                            @NonNull SettingItemView deleteAccount,
                                            @NonNull SettingItemView qqToggle,
                                            @NonNull SettingTitleView settingTitle,
                                            @NonNull SettingItemView wechatToggle,
                                            @NonNull SettingItemView weiboToggle) {
        this.rootView = rootView;
        this.changePasswd = changePasswd;
        this.changePhone = changePhone;
        this.deleteAccount = deleteAccount;
        this.qqToggle = qqToggle;
        this.settingTitle = settingTitle;
        this.wechatToggle = wechatToggle;
        this.weiboToggle = weiboToggle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind, typed as FrameLayout.
        return rootView;
    }

    @NonNull
    public static ActivityUserLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater,
        null, false);}

    @NonNull
    public static ActivityUserLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflating with attach false keeps the inflated root as the return value; passing true
        // would return the parent instead, which bind could not use. A true attachToParent
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_user_login_setting, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUserLoginSettingBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // Lookups run in the alphabetical order of the ids, so with both deleteAccount and
        // weiboToggle missing, the message names deleteAccount.
        id = R.id.changePasswd;
        SettingItemView changePasswd = ViewBindings.findChildViewById(rootView, id);
        if (changePasswd == null) {break missingId;}

        id = R.id.changePhone;
        SettingItemView changePhone = ViewBindings.findChildViewById(rootView, id);
        if (changePhone == null) {break missingId;}

        id = R.id.deleteAccount;
        SettingItemView deleteAccount = ViewBindings.findChildViewById(rootView, id);
        if (deleteAccount == null) {break missingId;}

        id = R.id.qqToggle;
        SettingItemView qqToggle = ViewBindings.findChildViewById(rootView, id);
        if (qqToggle == null) {break missingId;}

        // settingTitle is the only view here not typed SettingItemView, and the assignment expects
        // a SettingTitleView under this id.
        id = R.id.settingTitle;
        SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
        if (settingTitle == null) {break missingId;}

        id = R.id.wechatToggle;
        SettingItemView wechatToggle = ViewBindings.findChildViewById(rootView, id);
        if (wechatToggle == null) {break missingId;}

        id = R.id.weiboToggle;
        SettingItemView weiboToggle = ViewBindings.findChildViewById(rootView, id);
        if (weiboToggle == null) {break missingId;}

        // The cast requires the layout root to be a FrameLayout.
        return new ActivityUserLoginSettingBinding((FrameLayout) rootView, changePasswd, changePhone, deleteAccount,
            qqToggle, settingTitle, wechatToggle, weiboToggle);
        }
        // The failed lookup's id becomes its resource name, which is what the exception message
        // shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
