/*
 * Binds R.layout.fragment_homepage_discovery to typed fields for a search TextView, a tab
 * RecyclerView and a ViewPager. inflate creates the tree and hands it to bind. bind checks the
 * three ids in order and throws naming the first missing one. getRoot returns the LinearLayout
 * root.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ui.mobile.R;

/**
 * View binding for R.layout.fragment_homepage_discovery.
 */
public final class FragmentHomepageDiscoveryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView kept under this field name. This class attaches no click handling to it.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only through bind, after every child was found.
   */
  private FragmentHomepageDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchBtn, @NonNull RecyclerView tabRV, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.tabRV = tabRV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attaching is the manual addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homepage_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go searchBtn, tabRV, viewPager. id is assigned before each one, so a break leaves it
    // on the first view not found.
    missingId: {
      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children exist at this point; a non-LinearLayout root would still fail at the
      // cast.
      return new FragmentHomepageDiscoveryBinding((LinearLayout) rootView, searchBtn, tabRV,
          viewPager);
    }
    // Turns the failed id into its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
