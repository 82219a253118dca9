/*
 * Keeps direct, typed references to the views of the fragment_homepage_mine layout so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which searches for eighteen child ids in a fixed order and calls the private
 * constructor only when every one is found. bind can also be called alone on a tree inflated
 * elsewhere. Fields are final and set once, so one instance stays tied to one tree, and a newly
 * inflated tree needs a new bind.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.view.recentwork.RecentWorkView;

/**
 * Implements ViewBinding so code that handles bindings generically can call getRoot to get the
 * view to display.
 */
public final class FragmentHomepageMineBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; typed LinearLayout because bind casts the root
     * it receives to that class.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Like every public field below, holds the child that bind found under the root for the
     * matching id, already checked for null before construction.
     */
    @NonNull public final GlideImageView headerIV;

    @NonNull public final RelativeLayout heatLayout;

    @NonNull public final TextView heatTV;

    @NonNull public final ImageView iconHeat;

    @NonNull public final RelativeLayout myCollectRL;

    @NonNull public final TextView myCollectTV;

    @NonNull public final LinearLayout myConcernLL;

    @NonNull public final LinearLayout myFansLL;

    @NonNull public final TextView myFansTV;

    @NonNull public final RelativeLayout myLikeRL;

    @NonNull public final LinearLayout myWorksLL;

    @NonNull public final TextView myWorksTV;

    /**
     * Assigned straight from the lookup result, so the view in the layout must be this class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull public final RecentWorkView recentWorkView;

    @NonNull public final ImageView settingIV;

    @NonNull public final TextView signTV;

    @NonNull public final ImageView userInfoSettingIV;

    @NonNull public final TextView userNameTV;

    @NonNull public final RelativeLayout userRL;

    /**
     * Private so that bind is the only way in, which means each argument has already passed its
     * null check.
     */
    private FragmentHomepageMineBinding(@NonNull LinearLayout rootView,
            @NonNull GlideImageView headerIV, @NonNull RelativeLayout heatLayout,
            @NonNull TextView heatTV, @NonNull ImageView iconHeat,
            @NonNull RelativeLayout myCollectRL, @NonNull TextView myCollectTV,
            @NonNull LinearLayout myConcernLL, @NonNull LinearLayout myFansLL,
            @NonNull TextView myFansTV, @NonNull RelativeLayout myLikeRL,
            @NonNull LinearLayout myWorksLL, @NonNull TextView myWorksTV,
            @NonNull RecentWorkView recentWorkView, @NonNull ImageView settingIV,
            @NonNull TextView signTV, @NonNull ImageView userInfoSettingIV,
            @NonNull TextView userNameTV, @NonNull RelativeLayout userRL) {
        this.rootView = rootView;
        this.headerIV = headerIV;
        this.heatLayout = heatLayout;
        this.heatTV = heatTV;
        this.iconHeat = iconHeat;
        this.myCollectRL = myCollectRL;
        this.myCollectTV = myCollectTV;
        this.myConcernLL = myConcernLL;
        this.myFansLL = myFansLL;
        this.myFansTV = myFansTV;
        this.myLikeRL = myLikeRL;
        this.myWorksLL = myWorksLL;
        this.myWorksTV = myWorksTV;
        this.recentWorkView = recentWorkView;
        this.settingIV = settingIV;
        this.signTV = signTV;
        this.userInfoSettingIV = userInfoSettingIV;
        this.userNameTV = userNameTV;
        this.userRL = userRL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view object bind received, not a fresh inflation.
        return rootView;
    }

    @NonNull
    public static FragmentHomepageMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-specific layout parameters and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false: the inflater uses parent only to build matching
        // layout parameters and returns the layout's own root, leaving attachment to the step
        // below.
        View root = inflater.inflate(R.layout.fragment_homepage_mine, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required id is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last assigned value survives a break and
        // identifies the view that was not found.
        int id;
        // Each step writes its id, looks it up, and breaks out of this block on null; reaching the
        // end of the block means all eighteen were found.
        missingId: {
            id = R.id.headerIV;
            // Later lookups run only when earlier ones succeeded, so if several views are absent
            // only the first in this order is reported.
            GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
            if (headerIV == null) {
                break missingId;
            }

            id = R.id.heatLayout;
            RelativeLayout heatLayout = ViewBindings.findChildViewById(rootView, id);
            if (heatLayout == null) {
                break missingId;
            }

            id = R.id.heatTV;
            TextView heatTV = ViewBindings.findChildViewById(rootView, id);
            if (heatTV == null) {
                break missingId;
            }

            id = R.id.icon_heat;
            ImageView iconHeat = ViewBindings.findChildViewById(rootView, id);
            if (iconHeat == null) {
                break missingId;
            }

            id = R.id.myCollectRL;
            RelativeLayout myCollectRL = ViewBindings.findChildViewById(rootView, id);
            if (myCollectRL == null) {
                break missingId;
            }

            id = R.id.myCollectTV;
            TextView myCollectTV = ViewBindings.findChildViewById(rootView, id);
            if (myCollectTV == null) {
                break missingId;
            }

            id = R.id.myConcernLL;
            LinearLayout myConcernLL = ViewBindings.findChildViewById(rootView, id);
            if (myConcernLL == null) {
                break missingId;
            }

            id = R.id.myFansLL;
            LinearLayout myFansLL = ViewBindings.findChildViewById(rootView, id);
            if (myFansLL == null) {
                break missingId;
            }

            id = R.id.myFansTV;
            TextView myFansTV = ViewBindings.findChildViewById(rootView, id);
            if (myFansTV == null) {
                break missingId;
            }

            id = R.id.myLikeRL;
            RelativeLayout myLikeRL = ViewBindings.findChildViewById(rootView, id);
            if (myLikeRL == null) {
                break missingId;
            }

            id = R.id.myWorksLL;
            LinearLayout myWorksLL = ViewBindings.findChildViewById(rootView, id);
            if (myWorksLL == null) {
                break missingId;
            }

            id = R.id.myWorksTV;
            TextView myWorksTV = ViewBindings.findChildViewById(rootView, id);
            if (myWorksTV == null) {
                break missingId;
            }

            id = R.id.recentWorkView;
            RecentWorkView recentWorkView = ViewBindings.findChildViewById(rootView, id);
            if (recentWorkView == null) {
                break missingId;
            }

            id = R.id.settingIV;
            ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
            if (settingIV == null) {
                break missingId;
            }

            id = R.id.signTV;
            TextView signTV = ViewBindings.findChildViewById(rootView, id);
            if (signTV == null) {
                break missingId;
            }

            id = R.id.userInfoSettingIV;
            ImageView userInfoSettingIV = ViewBindings.findChildViewById(rootView, id);
            if (userInfoSettingIV == null) {
                break missingId;
            }

            id = R.id.userNameTV;
            TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
            if (userNameTV == null) {
                break missingId;
            }

            id = R.id.userRL;
            RelativeLayout userRL = ViewBindings.findChildViewById(rootView, id);
            if (userRL == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root class fails
            // here with ClassCastException even after all lookups passed.
            return new FragmentHomepageMineBinding((LinearLayout) rootView, headerIV, heatLayout,
                    heatTV, iconHeat, myCollectRL, myCollectTV, myConcernLL, myFansLL, myFansTV,
                    myLikeRL, myWorksLL, myWorksTV, recentWorkView, settingIV, signTV,
                    userInfoSettingIV, userNameTV, userRL);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so if
        // headerIV is found but heatLayout is not, the name ends in :id/heatLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the bare integer, so a log shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
