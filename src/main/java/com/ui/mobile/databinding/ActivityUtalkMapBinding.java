/*
 * Wraps the activity_utalk_map layout: a RelativeLayout root with five required views, namely a
 * CardView, an ImageView, a LinearLayout, a ShadowContainer and a TextView. inflate creates the
 * view tree and passes its root to bind. bind looks up the ids in a fixed order and either returns
 * an instance with all fields set or throws NullPointerException naming the first id it cannot
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class ActivityUtalkMapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so the ViewBinding interface gives callers the layout's
   * top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdPositioning;

  @NonNull
  public final ImageView ivUtalkMapBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ShadowContainer scAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityUtalkMapBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdPositioning, @NonNull ImageView ivUtalkMapBack,
      @NonNull LinearLayout llAddress, @NonNull ShadowContainer scAddress,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.cdPositioning = cdPositioning;
    this.ivUtalkMapBack = ivUtalkMapBack;
    this.llAddress = llAddress;
    this.scAddress = scAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtalkMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated detached, so its root element's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtalkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so bind always gets the layout's own root
    // instead of the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_utalk_map, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtalkMapBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, the code following the block
    // knows which view was missing.
    missingId: {
      id = R.id.cd_positioning;
      CardView cdPositioning = ViewBindings.findChildViewById(rootView, id);
      if (cdPositioning == null) {
        break missingId;
      }

      id = R.id.iv_utalk_map_back;
      ImageView ivUtalkMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUtalkMapBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.sc_address;
      ShadowContainer scAddress = ViewBindings.findChildViewById(rootView, id);
      if (scAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityUtalkMapBinding((RelativeLayout) rootView, cdPositioning,
          ivUtalkMapBack, llAddress, scAddress, tvAddress);
    }
    // Example: if ll_address is absent, the first two lookups succeed and the third breaks with id
    // equal to R.id.ll_address. That id's full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
