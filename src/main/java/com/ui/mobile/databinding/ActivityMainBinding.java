/*
 * Binds the activity_main layout. bind finds the tab bar and the ViewPager2 under the root and
 * throws at the first one that is missing. It then wraps both, together with the root, in an
 * instance whose fields are all non-null.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ui.mobile.R;
import com.ui.mobile.main.view.MainTabBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ViewPager2 mainTabViewPager;

  /**
   * Not looked up by id; bind sets it to the root itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rooterView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
      @NonNull ViewPager2 mainTabViewPager, @NonNull LinearLayout rooterView) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.mainTabViewPager = mainTabViewPager;
    this.rooterView = rooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root while still letting parent
    // supply layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view; mainTabBar is
    // checked first, so if both are absent only mainTabBar is reported.
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.mainTabViewPager;
      ViewPager2 mainTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainTabViewPager == null) {
        break missingId;
      }

      // Casting rather than searching means this step cannot break out, but a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rooterView = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, mainTabBar, mainTabViewPager,
          rooterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
