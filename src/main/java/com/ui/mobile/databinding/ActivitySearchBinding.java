/*
 * Gives typed access to the views of the activity_search layout: a search bar with an EditText and
 * a cancel TextView, a hot section with its own list, two more RecyclerViews and a ViewPager.
 * inflate builds the tree, and bind looks up all eight ids in declaration order. bind returns a
 * binding only when every view is present; otherwise it throws with the first missing resource
 * name. Adapters and listeners are not set here, so callers must wire the lists and pager
 * themselves.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ui.mobile.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout hotLL;

  /**
   * hotRecycler, tabRV and wordRecycler are three separate RecyclerViews with distinct ids; bind
   * leaves each without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView hotRecycler;

  /**
   * The field is searchBar but its resource id is search_bar, and that resource name is what
   * appears in the exception message.
   */
  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final RecyclerView tabRV;

  /**
   * This is androidx.viewpager's ViewPager, not the ViewPager2 used by ActivityPhotoBinding, so it
   * is driven through a different adapter API.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView wordRecycler;

  /**
   * Private; bind calls it only after all eight lookups succeed, so no field is ever null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout hotLL, @NonNull RecyclerView hotRecycler,
      @NonNull RelativeLayout searchBar, @NonNull EditText searchET, @NonNull RecyclerView tabRV,
      @NonNull ViewPager viewPager, @NonNull RecyclerView wordRecycler) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.hotLL = hotLL;
    this.hotRecycler = hotRecycler;
    this.searchBar = searchBar;
    this.searchET = searchET;
    this.tabRV = tabRV;
    this.viewPager = viewPager;
    this.wordRecycler = wordRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; the root joins the parent only through
    // addView, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The check order is cancelBtn, hotLL, hotRecycler, search_bar, searchET, tabRV, viewPager,
    // wordRecycler, and the first missing id in that order is the one reported.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.hotLL;
      LinearLayout hotLL = ViewBindings.findChildViewById(rootView, id);
      if (hotLL == null) {
        break missingId;
      }

      id = R.id.hotRecycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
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

      id = R.id.wordRecycler;
      RecyclerView wordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wordRecycler == null) {
        break missingId;
      }

      // The view tree is left untouched up to here; the only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, cancelBtn, hotLL, hotRecycler,
          searchBar, searchET, tabRV, viewPager, wordRecycler);
    }
    // Example: if only wordRecycler is absent, the seven earlier lookups pass, id holds
    // R.id.wordRecycler, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
