/*
 * Binds a FrameLayout-rooted edit screen with two text views, a title view and a text input field
 * into final public fields. Both inflate overloads inflate the same layout and hand the root to
 * bind, which can also be used on a root inflated elsewhere. bind finds all four views by id in a
 * set order. It either builds the instance with every field non-null or throws a
 * NullPointerException naming the first view not found.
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

public final class ActivityUserIntroEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView confirmIntro;

    @NonNull
    public final TextView introIndicator;

    @NonNull
    public final SettingTitleView settingTitle;

    /**
     * userIntroET is a TextInputEditText, an EditText subclass, so its text is read and set
     * through the usual EditText methods.
     */
    @NonNull
    public final TextInputEditText userIntroET;

    private ActivityUserIntroEditBinding(@NonNull FrameLayout rootView,
                                         @NonNull TextView confirmIntro,
                                         @NonNull TextView introIndicator,
                                         @NonNull SettingTitleView settingTitle,
                                         @NonNull TextInputEditText userIntroET) {
        this.rootView = rootView;
        this.confirmIntro = confirmIntro;
        this.introIndicator = introIndicator;
        this.settingTitle = settingTitle;
        this.userIntroET = userIntroET;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to bind, typed as FrameLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityUserIntroEditBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}

    @NonNull
    public static ActivityUserIntroEditBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_intro_edit, parent, false);
        // Attaching is done here rather than in the inflate call, because inflating with attach
        // true would return the parent, not the layout root that bind needs. A true flag requires
        // a non-null parent.
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull
    public static ActivityUserIntroEditBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves the block with its id set, to be reported below.
        missingId: {
        // If confirmIntro is absent, the block is left at once and the message names it;
        // introIndicator and the rest are then never looked up.
        id = R.id.confirmIntro;
        TextView confirmIntro = ViewBindings.findChildViewById(rootView, id);
        if (confirmIntro == null) {break missingId;}

        id = R.id.introIndicator;
        TextView introIndicator = ViewBindings.findChildViewById(rootView, id);
        if (introIndicator == null) {break missingId;}

        id = R.id.settingTitle;
        SettingTitleView settingTitle = ViewBindings.findChildViewById(rootView, id);
        if (settingTitle == null) {break missingId;}

        id = R.id.userIntroET;
        TextInputEditText userIntroET = ViewBindings.findChildViewById(rootView, id);
        if (userIntroET == null) {break missingId;}

        // The cast requires the layout root to be a FrameLayout.
        return new ActivityUserIntroEditBinding((FrameLayout) rootView, confirmIntro, introIndicator, settingTitle,
            userIntroET);
        }
        // The id still held from the failed lookup is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
