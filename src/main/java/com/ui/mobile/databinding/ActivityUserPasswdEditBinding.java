/*
 * Binds a FrameLayout-rooted password screen into final public fields: a commit text view, three
 * text input fields, a LinearLayout wrapper and a title view. Both inflate overloads inflate the
 * same layout and hand the root to bind, which can also take a root inflated elsewhere. bind
 * checks all six views by id in a fixed order and constructs the instance only when none is
 * missing. The first missing id stops the lookups and is named in a thrown NullPointerException.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ui.mobile.R;
import com.ui.mobile.modules.tabmine.setting.view.SettingTitleView;

public final class ActivityUserPasswdEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView commitPasswd;

    /**
     * originPasswd, newPasswd and confirmPasswd all share the TextInputEditText type, so each
     * input must be read from its own field; the compiler will not catch a mix-up between them.
     */
    @NonNull
    public final TextInputEditText confirmPasswd;

    @NonNull
    public final TextInputEditText newPasswd;

    @NonNull
    public final LinearLayout newPasswdWrapper;

    @NonNull
    public final TextInputEditText originPasswd;

    @NonNull
    public final SettingTitleView settingTitle;

    /**
     * The constructor is private, so every instance comes from bind with all six views already
     * found.
     */
    private ActivityUserPasswdEditBinding(@NonNull FrameLayout rootView,
                                          @NonNull TextView commitPasswd,
                                          @NonNull TextInputEditText confirmPasswd,
                                          @NonNull TextInputEditText newPasswd,
                                          @NonNull LinearLayout newPasswdWrapper,
                                          @NonNull TextInputEditText originPasswd,
                                          @NonNull SettingTitleView settingTitle) {
        this.rootView = rootView;
        this.commitPasswd = commitPasswd;
        this.confirmPasswd = confirmPasswd;
        this.newPasswd = newPasswd;
        this.newPasswdWrapper = newPasswdWrapper;
        this.originPasswd = originPasswd;
        this.settingTitle = settingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind, typed as FrameLayout.
        return rootView;
    }

    @NonNull
    public static ActivityUserPasswdEditBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater,
        null, false);}

    @NonNull
    public static ActivityUserPasswdEditBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with attach false returns the layout root itself for bind; attaching is done
        // by addView instead, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_passwd_edit, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUserPasswdEditBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // Lookups run in alphabetical id order, so with originPasswd and settingTitle both
        // missing, the message names originPasswd.
        id = R.id.commitPasswd;
        TextView commitPasswd = ViewBindings.findChildViewById(rootView, id);
        if (commitPasswd == null) {break missingId;}

        id = R.id.confirmPasswd;
        TextInputEditText confirmPasswd = ViewBindings.findChildViewById(rootView, id);
        if (confirmPasswd == null) {break missingId;}

        id = R.id.newPasswd;
        TextInputEditText newPasswd = ViewBindings.findChildViewById(rootView, id);
        if (newPasswd == null) {break missingId;}

        id = R.id.newPasswdWrapper;
        // The view under this id must be a LinearLayout, since the lookup result is assigned to a
        // LinearLayout variable.
        LinearLayout newPasswdWrapper = ViewBindings.findChildViewById(rootView, id);
        if (newPasswdWrapper == null) {break missingId;}

        id = R.id.originPasswd;
        TextInputEditText originPasswd = ViewBindings.findChildViewById(rootView, id);
        if (originPasswd == null) {break missingId;}

        id = R.id.settingTitle;
        SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
        if (settingTitle == null) {break missingId;}

        // The cast requires the layout root to be a FrameLayout.
        return new ActivityUserPasswdEditBinding((FrameLayout) rootView, commitPasswd, confirmPasswd, newPasswd,
            newPasswdWrapper, originPasswd, settingTitle);
        }
        // The id left by the failed lookup becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
