/*
 * Binds a FrameLayout-rooted edit screen with two text views, a title view and a text input field
 * into final public fields. The two inflate overloads inflate the same layout and pass the root to
 * bind, which also accepts a root inflated elsewhere. bind looks up the four views by id in a
 * fixed order. It returns an instance only when all are found, and otherwise throws a
 * NullPointerException naming the first one absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ui.mobile.R;
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView;

public final class ActivityUserNameEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * confirmName and nameIndicator are both plain TextViews, told apart only by their ids.
     */
    @NonNull
    public final TextView confirmName;

    @NonNull
    public final TextView nameIndicator;

    @NonNull
    public final SettingTitleView settingTitle;

    @NonNull
    public final TextInputEditText userNameET;

    private ActivityUserNameEditBinding(@NonNull FrameLayout rootView,
                                        @NonNull TextView confirmName,
                                        @NonNull TextView nameIndicator,
                                        @NonNull SettingTitleView settingTitle,
                                        @NonNull TextInputEditText userNameET) {
        this.rootView = rootView;
        this.confirmName = confirmName;
        this.nameIndicator = nameIndicator;
        this.settingTitle = settingTitle;
        this.userNameET = userNameET;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind, typed as FrameLayout.
        return rootView;
    }

    @NonNull
    public static ActivityUserNameEditBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null
        , false);}

    @NonNull
    public static ActivityUserNameEditBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params here; attaching through the inflater would make
        // it return the parent instead of the root. A true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.activity_user_name_edit, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUserNameEditBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // The first null lookup ends the block: if nameIndicator and userNameET are both missing,
        // only nameIndicator is reported.
        id = R.id.confirmName;
        TextView confirmName = ViewBindings.findChildViewById(rootView, id);
        if (confirmName == null) {break missingId;}

        id = R.id.nameIndicator;
        TextView nameIndicator = ViewBindings.findChildViewById(rootView, id);
        if (nameIndicator == null) {break missingId;}

        id = R.id.settingTitle;
        SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
        if (settingTitle == null) {break missingId;}

        id = R.id.userNameET;
        TextInputEditText userNameET = ViewBindings.findChildViewById(rootView, id);
        if (userNameET == null) {break missingId;}

        // The cast requires the layout root to be a FrameLayout.
        return new ActivityUserNameEditBinding((FrameLayout) rootView, confirmName, nameIndicator, settingTitle,
            userNameET);
        }
        // The resource name of the missing id goes into the exception message in place of the bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
