/*
 * Binds a FrameLayout-rooted edit screen with a confirm text view, a text input field and a title
 * view into final public fields. Both inflate overloads inflate the same layout and pass the root
 * to bind, which can also be used on a root inflated elsewhere. bind looks up the three views by
 * id in a fixed order. It returns an instance only when all are found, and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityUserPhoneEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView confirmPhone;

    /**
     * newPhoneNumET is a TextInputEditText, an EditText subclass, so its text is read and set
     * through the usual EditText methods.
     */
    @NonNull
    public final TextInputEditText newPhoneNumET;

    @NonNull
    public final SettingTitleView settingTitle;

    private ActivityUserPhoneEditBinding(@NonNull FrameLayout rootView,
                                         @NonNull TextView confirmPhone,
                                         @NonNull TextInputEditText newPhoneNumET,
                                         @NonNull SettingTitleView settingTitle) {
        this.rootView = rootView;
        this.confirmPhone = confirmPhone;
        this.newPhoneNumET = newPhoneNumET;
        this.settingTitle = settingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind, typed as FrameLayout.
        return rootView;
    }

    @NonNull
    public static ActivityUserPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null
        , false);}

    @NonNull
    public static ActivityUserPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value for bind. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_user_phone_edit, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUserPhoneEditBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // The first null lookup leaves the block: if confirmPhone is missing, newPhoneNumET and
        // settingTitle are never looked up and only confirmPhone is reported.
        id = R.id.confirmPhone;
        TextView confirmPhone = ViewBindings.findChildViewById(rootView, id);
        if (confirmPhone == null) {break missingId;}

        id = R.id.newPhoneNumET;
        TextInputEditText newPhoneNumET = ViewBindings.findChildViewById(rootView, id);
        if (newPhoneNumET == null) {break missingId;}

        id = R.id.settingTitle;
        SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
        if (settingTitle == null) {break missingId;}

        // The cast requires the layout root to be a FrameLayout.
        return new ActivityUserPhoneEditBinding((FrameLayout) rootView, confirmPhone, newPhoneNumET, settingTitle);
        }
        // The missing id's resource name goes into the exception message in place of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
