/*
 * Binds the recommended popup: a LinearLayout root with headerLL, the RecyclerView recycler, the
 * Button submitBtn, the ShadowContainer submitSC and the RelativeLayout touchBar. The no-argument
 * inflate forwards to the three-argument one, which inflates detached, optionally attaches through
 * addView and passes the root to bind. bind looks up the five children in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.common.view.ShadowContainer;

public final class PopupRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLL;

  /**
   * Only the view reference is bound. No adapter or layout manager is set here, so the caller must
   * supply both before any items can show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ShadowContainer submitSC;

  @NonNull
  public final RelativeLayout touchBar;

  private PopupRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLL, @NonNull RecyclerView recycler, @NonNull Button submitBtn,
      @NonNull ShadowContainer submitSC, @NonNull RelativeLayout touchBar) {
    this.rootView = rootView;
    this.headerLL = headerLL;
    this.recycler = recycler;
    this.submitBtn = submitBtn;
    this.submitSC = submitSC;
    this.touchBar = touchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so with attachToParent true the addView below
    // attaches, and a null parent there throws.
    View root = inflater.inflate(R.layout.popup_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go headerLL, recycler, submitBtn, submitSC, touchBar. Each break leaves id on the
    // failed lookup, so a layout missing recycler and touchBar reports only recycler.
    missingId: {
      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitSC;
      ShadowContainer submitSC = ViewBindings.findChildViewById(rootView, id);
      if (submitSC == null) {
        break missingId;
      }

      id = R.id.touchBar;
      RelativeLayout touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException at this cast.
      return new PopupRecommendedBinding((LinearLayout) rootView, headerLL, recycler, submitBtn,
          submitSC, touchBar);
    }
    // Resolves the ID to its full resource name, such as package:id/recycler, so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
