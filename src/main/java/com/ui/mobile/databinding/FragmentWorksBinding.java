/*
 * Inflates the fragment_works layout, or binds an already inflated copy, and keeps its root
 * RelativeLayout with three required child views. Both inflate overloads end in bind. bind looks
 * up each view by id in a fixed order and throws on the first one that is absent, so a returned
 * instance never holds a null view.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

public final class FragmentWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLAV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind after all three null checks have passed.
   */
  private FragmentWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loadingLAV, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLAV = loadingLAV;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the inflater returns the root itself, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_works, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.loadingLAV;
      LottieAnimationView loadingLAV = ViewBindings.findChildViewById(rootView, id);
      if (loadingLAV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout or this cast throws.
      return new FragmentWorksBinding((RelativeLayout) rootView, loadingLAV, recycler,
          refreshLayout);
    }
    // If loadingLAV and recycler are found but refreshLayout is not, id still holds
    // R.id.refreshLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
