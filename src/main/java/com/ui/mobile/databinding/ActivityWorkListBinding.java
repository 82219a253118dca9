/*
 * Binds R.layout.activity_work_list to typed fields: a tab RecyclerView, two TextViews and a
 * ViewPager. inflate creates the tree and hands it to bind. bind finds the four views in order or
 * throws with the missing id's name. getRoot returns the LinearLayout top.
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
 * View binding for R.layout.activity_work_list.
 */
public final class ActivityWorkListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class links this tab list to viewPager; each is only a stored reference.
   */
  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView workCountTV;

  private ActivityWorkListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabRV,
      @NonNull TextView titleTV, @NonNull ViewPager viewPager, @NonNull TextView workCountTV) {
    this.rootView = rootView;
    this.tabRV = tabRV;
    this.titleTV = titleTV;
    this.viewPager = viewPager;
    this.workCountTV = workCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. Attaching is the later addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If both tabRV and workCountTV are missing, tabRV is
    // the one named.
    missingId: {
      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.workCountTV;
      TextView workCountTV = ViewBindings.findChildViewById(rootView, id);
      if (workCountTV == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all four children were found.
      return new ActivityWorkListBinding((LinearLayout) rootView, tabRV, titleTV, viewPager,
          workCountTV);
    }
    // The exception text ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
