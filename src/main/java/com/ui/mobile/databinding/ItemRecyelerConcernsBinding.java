/*
 * Gives direct, typed access to the views of the item_recyeler_concerns layout: three text views
 * and one image view under a RelativeLayout root. Each inflate overload builds the view tree and
 * passes its root to bind. bind looks up every child and either returns a fully filled instance or
 * throws, naming the first id it could not find. Every field is final and is set once by the
 * private constructor, so no instance exists with a missing view.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemRecyelerConcernsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView concernBtn;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final GlideImageView headerIV;

  @NonNull
  public final TextView userNameTV;

  private ItemRecyelerConcernsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView concernBtn, @NonNull TextView countTV, @NonNull GlideImageView headerIV,
      @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.concernBtn = concernBtn;
    this.countTV = countTV;
    this.headerIV = headerIV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyelerConcernsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyelerConcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching the view. The
    // view is attached below only on request, and that path calls addView on the parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recyeler_concerns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyelerConcernsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up at that moment, so breaking out leaves it on the
    // first missing child. For example, a layout without countTV passes the concernBtn check and
    // exits at the second check, so the message names countTV.
    missingId: {
      id = R.id.concernBtn;
      TextView concernBtn = ViewBindings.findChildViewById(rootView, id);
      if (concernBtn == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecyelerConcernsBinding((RelativeLayout) rootView, concernBtn, countTV,
          headerIV, userNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
