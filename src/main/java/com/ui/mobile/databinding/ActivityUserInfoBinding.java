/*
 * Binds a screen layout whose FrameLayout root holds one title view and three setting item views,
 * keeping them in final public fields. Both inflate methods inflate the same layout and end in
 * bind, and bind can also be called on a root inflated elsewhere. bind returns an instance only
 * when all four views are found. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SettingTitleView settingTitle;

    /**
     * The three item fields share the SettingItemView type, so each is told apart only by the id
     * it was found under.
     */
    @NonNull
    public final SettingItemView userIntroduce;

    @NonNull
    public final SettingItemView userName;

    @NonNull
    public final SettingItemView userPortrait;

    private ActivityUserInfoBinding(@NonNull FrameLayout rootView,
                                    @NonNull SettingTitleView settingTitle,
                                    @NonNull SettingItemView userIntroduce,
                                    @NonNull SettingItemView userName,
                                    @NonNull SettingItemView userPortrait) {
        this.rootView = rootView;
        this.settingTitle = settingTitle;
        this.userIntroduce = userIntroduce;
        this.userName = userName;
        this.userPortrait = userPortrait;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to bind, typed as FrameLayout.
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // With false here the inflater returns the layout root itself, and the parent only
        // supplies layout params. When attachToParent is true, addView does the attaching, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // Views are checked as settingTitle, userIntroduce, userName, userPortrait. The first null
        // stops the search, so later views are not looked up and only that one id is reported.
        id = R.id.settingTitle;
        SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
        if (settingTitle == null) {break missingId;}

        id = R.id.userIntroduce;
        SettingItemView userIntroduce = ViewBindings.findChildViewById(rootView, id);
        if (userIntroduce == null) {break missingId;}

        id = R.id.userName;
        SettingItemView userName = ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {break missingId;}

        id = R.id.userPortrait;
        SettingItemView userPortrait = ViewBindings.findChildViewById(rootView, id);
        if (userPortrait == null) {break missingId;}

        // The root must be a FrameLayout or this cast fails.
        return new ActivityUserInfoBinding((FrameLayout) rootView, settingTitle, userIntroduce, userName, userPortrait);
        }
        // getResourceName gives the readable id, so a missing userName view yields a message
        // ending in that resource's name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
