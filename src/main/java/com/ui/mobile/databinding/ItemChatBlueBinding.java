/*
 * Binds a chat item layout: content text, a GlideImageView, a ProgressBar and time text under a
 * RelativeLayout root. bind looks up contentTV, headerIV, progressBar and timeTV in that order. It
 * returns a binding holding them or throws a NullPointerException naming the first one that is
 * absent. Apart from progressBar, its ids match those of ItemChatWhiteBinding, so a tree without
 * progressBar fails here at that id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemChatBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final GlideImageView headerIV;

  /**
   * ItemChatWhiteBinding has no progressBar field, so code handling both item bindings cannot rely
   * on this view being there.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeTV;

  /**
   * Private; bind is its only caller and passes only views that have been checked for null, in
   * this parameter order.
   */
  private ItemChatBlueBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTV,
      @NonNull GlideImageView headerIV, @NonNull ProgressBar progressBar,
      @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.headerIV = headerIV;
    this.progressBar = progressBar;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout params. addView
    // attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBlueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      GlideImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      // progressBar is checked after contentTV and headerIV. A tree that has those two but no
      // progressBar reports progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even after all
      // four lookups succeed.
      return new ItemChatBlueBinding((RelativeLayout) rootView, contentTV, headerIV, progressBar,
          timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
