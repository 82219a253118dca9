/*
 * Gives typed access to the seven child views of the activity_detail layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks the children up one at a time in a
 * fixed order. bind either returns an instance with none of the seven child fields null, or
 * throws. The generic lookup takes each field's type from the assignment, so a view whose class
 * does not match fails with ClassCastException there.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.detailpage.view.UserInterActionBar;
import com.ui.mobile.common.view.title.DetailTitleView;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The tree handed to bind, cast to FrameLayout, which getRoot returns rather than any child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView backgroundImg;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final RecyclerView detailContentList;

  @NonNull
  public final DetailTitleView detailTitleView;

  @NonNull
  public final TextView hotDegreeTxt;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final UserInterActionBar userInteractionBar;

  private ActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull GlideImageView backgroundImg, @NonNull AppBarLayout detailAppBar,
      @NonNull RecyclerView detailContentList, @NonNull DetailTitleView detailTitleView,
      @NonNull TextView hotDegreeTxt, @NonNull LottieAnimationView loadingView,
      @NonNull UserInterActionBar userInteractionBar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.detailAppBar = detailAppBar;
    this.detailContentList = detailContentList;
    this.detailTitleView = detailTitleView;
    this.hotDegreeTxt = hotDegreeTxt;
    this.loadingView = loadingView;
    this.userInteractionBar = userInteractionBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when asked, happens on the next lines.
    // This way bind always receives the inflated root itself rather than the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.backgroundImg;
      GlideImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.detailAppBar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.detailContentList;
      RecyclerView detailContentList = ViewBindings.findChildViewById(rootView, id);
      if (detailContentList == null) {
        break missingId;
      }

      id = R.id.detailTitleView;
      DetailTitleView detailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleView == null) {
        break missingId;
      }

      id = R.id.hotDegreeTxt;
      TextView hotDegreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hotDegreeTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.userInteractionBar;
      UserInterActionBar userInteractionBar = ViewBindings.findChildViewById(rootView, id);
      if (userInteractionBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the FrameLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new ActivityDetailBinding((FrameLayout) rootView, backgroundImg, detailAppBar,
          detailContentList, detailTitleView, hotDegreeTxt, loadingView, userInteractionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
