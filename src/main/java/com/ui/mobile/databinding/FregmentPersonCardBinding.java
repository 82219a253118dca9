/*
 * Binds the person-card layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up twenty-one child views by id, in a
 * fixed order, and creates an instance only when every one of them is found. Lookup stops at the
 * first absent id, so a failed bind reports exactly one name. Every field is final and set once in
 * the private constructor, so a binding never changes after bind returns it.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.view.ArcImageView;
import com.ui.mobile.common.view.ShadowContainer;
import com.ui.mobile.modules.tabmine.personCard.view.PersonCardTab;
import com.ui.mobile.modules.tabmine.personCard.view.PersonCardTitleView;

public final class FregmentPersonCardBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. It is private and reached only through getRoot, while
   * the child views are public fields. bind casts it to RelativeLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView careCountTV;

  @NonNull
  public final TextView collectCountTV;

  @NonNull
  public final TextView concernBtn;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final TextView fansCountTV;

  @NonNull
  public final ArcImageView headBG;

  @NonNull
  public final ImageView headerBoardIV;

  @NonNull
  public final RelativeLayout heatLayout;

  @NonNull
  public final TextView heatTV;

  @NonNull
  public final ImageView iconHeat;

  @NonNull
  public final TextView likeCountTV;

  @NonNull
  public final Button msgBtn;

  @NonNull
  public final LinearLayout numLL;

  @NonNull
  public final PersonCardTab personTab;

  /**
   * rooterView is a CoordinatorLayout found by id below the root; it is not the root itself.
   * getRoot returns the RelativeLayout held in rootView, so a change meant for the outermost view
   * must go through getRoot and not through this field.
   */
  @NonNull
  public final CoordinatorLayout rooterView;

  @NonNull
  public final ShadowContainer sc;

  @NonNull
  public final TextView signTV;

  @NonNull
  public final PersonCardTitleView titleView;

  @NonNull
  public final GlideImageView userHeaderGIV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final ViewPager viewPager;

  private FregmentPersonCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView careCountTV,
      @NonNull TextView collectCountTV, @NonNull TextView concernBtn,
      @NonNull AppBarLayout detailAppBar, @NonNull TextView fansCountTV,
      @NonNull ArcImageView headBG, @NonNull ImageView headerBoardIV,
      @NonNull RelativeLayout heatLayout, @NonNull TextView heatTV, @NonNull ImageView iconHeat,
      @NonNull TextView likeCountTV, @NonNull Button msgBtn, @NonNull LinearLayout numLL,
      @NonNull PersonCardTab personTab, @NonNull CoordinatorLayout rooterView,
      @NonNull ShadowContainer sc, @NonNull TextView signTV, @NonNull PersonCardTitleView titleView,
      @NonNull GlideImageView userHeaderGIV, @NonNull TextView userNameTV,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.careCountTV = careCountTV;
    this.collectCountTV = collectCountTV;
    this.concernBtn = concernBtn;
    this.detailAppBar = detailAppBar;
    this.fansCountTV = fansCountTV;
    this.headBG = headBG;
    this.headerBoardIV = headerBoardIV;
    this.heatLayout = heatLayout;
    this.heatTV = heatTV;
    this.iconHeat = iconHeat;
    this.likeCountTV = likeCountTV;
    this.msgBtn = msgBtn;
    this.numLL = numLL;
    this.personTab = personTab;
    this.rooterView = rooterView;
    this.sc = sc;
    this.signTV = signTV;
    this.titleView = titleView;
    this.userHeaderGIV = userHeaderGIV;
    this.userNameTV = userNameTV;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view instance that bind received, already typed as RelativeLayout, on every
   * call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. Without a container, the inflater does
   * not turn the root element's layout attributes into layout params; attaching the root is left
   * to the caller.
   */
  @NonNull
  public static FregmentPersonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root gets layout params suited to that
   * container; attachToRoot is fixed at false. Attaching, when asked, is done afterwards with
   * addView. If attachToParent is true and parent is null, parent.addView throws a
   * NullPointerException, so parent is required in that case.
   */
  @NonNull
  public static FregmentPersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fregment_person_card, parent, false);
    // addView(View) appends the root after any children that parent already holds.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. A missing id therefore throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * bind works on any view tree that holds these ids and does not inflate anything itself. Each
   * step stores its id in id before the search, so when break leaves the labeled block, id holds
   * the id that failed. For example, if both signTV and viewPager were absent, signTV is checked
   * first, so the exception names only signTV; once it is fixed, a retry would then report
   * viewPager.
   */
  @NonNull
  public static FregmentPersonCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.careCountTV;
      TextView careCountTV = ViewBindings.findChildViewById(rootView, id);
      if (careCountTV == null) {
        break missingId;
      }

      id = R.id.collectCountTV;
      TextView collectCountTV = ViewBindings.findChildViewById(rootView, id);
      if (collectCountTV == null) {
        break missingId;
      }

      id = R.id.concernBtn;
      TextView concernBtn = ViewBindings.findChildViewById(rootView, id);
      if (concernBtn == null) {
        break missingId;
      }

      id = R.id.detailAppBar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.fansCountTV;
      TextView fansCountTV = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTV == null) {
        break missingId;
      }

      id = R.id.headBG;
      ArcImageView headBG = ViewBindings.findChildViewById(rootView, id);
      if (headBG == null) {
        break missingId;
      }

      id = R.id.headerBoardIV;
      ImageView headerBoardIV = ViewBindings.findChildViewById(rootView, id);
      if (headerBoardIV == null) {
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

      id = R.id.likeCountTV;
      TextView likeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTV == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      Button msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.numLL;
      LinearLayout numLL = ViewBindings.findChildViewById(rootView, id);
      if (numLL == null) {
        break missingId;
      }

      id = R.id.personTab;
      PersonCardTab personTab = ViewBindings.findChildViewById(rootView, id);
      if (personTab == null) {
        break missingId;
      }

      id = R.id.rooterView;
      CoordinatorLayout rooterView = ViewBindings.findChildViewById(rootView, id);
      if (rooterView == null) {
        break missingId;
      }

      id = R.id.sc;
      ShadowContainer sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.signTV;
      TextView signTV = ViewBindings.findChildViewById(rootView, id);
      if (signTV == null) {
        break missingId;
      }

      id = R.id.titleView;
      PersonCardTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userHeaderGIV;
      GlideImageView userHeaderGIV = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderGIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded. The cast still throws a
      // ClassCastException if rootView is not a RelativeLayout, even though every child was found.
      return new FregmentPersonCardBinding((RelativeLayout) rootView, careCountTV, collectCountTV,
          concernBtn, detailAppBar, fansCountTV, headBG, headerBoardIV, heatLayout, heatTV, iconHeat,
          likeCountTV, msgBtn, numLL, personTab, rooterView, sc, signTV, titleView, userHeaderGIV,
          userNameTV, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry text for the message. The
    // failure is reported as a NullPointerException rather than as a distinct exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
