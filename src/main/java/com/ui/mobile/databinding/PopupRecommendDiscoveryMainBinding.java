/*
 * Binds the discovery recommendation popup: a RelativeLayout root with backgroundIV, tvTitle,
 * radioGroup and the radio buttons allRB, editorRB, homepageRB and normalRB. bind fetches all
 * seven children by ID in a fixed order and constructs the binding only when every one is found,
 * so each public field is non-null after construction. Both inflate overloads funnel into bind,
 * and getRoot returns the same RelativeLayout the lookups searched.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class PopupRecommendDiscoveryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allRB;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final RadioButton editorRB;

  @NonNull
  public final RadioButton homepageRB;

  @NonNull
  public final RadioButton normalRB;

  /**
   * Held apart from the four buttons. bind only checks that each ID exists somewhere under the
   * root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  private PopupRecommendDiscoveryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allRB, @NonNull ImageView backgroundIV, @NonNull RadioButton editorRB,
      @NonNull RadioButton homepageRB, @NonNull RadioButton normalRB,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allRB = allRB;
    this.backgroundIV = backgroundIV;
    this.editorRB = editorRB;
    this.homepageRB = homepageRB;
    this.normalRB = normalRB;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendDiscoveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root to add
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendDiscoveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, and relies on the addView below for
    // attaching. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_recommend_discovery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendDiscoveryMainBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order allRB, backgroundIV, editorRB, homepageRB, normalRB, radioGroup,
    // tv_title. Because id is reassigned before each lookup, a layout lacking both normalRB and
    // tv_title fails at normalRB, and the message names only that ID.
    missingId: {
      id = R.id.allRB;
      RadioButton allRB = ViewBindings.findChildViewById(rootView, id);
      if (allRB == null) {
        break missingId;
      }

      id = R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.editorRB;
      RadioButton editorRB = ViewBindings.findChildViewById(rootView, id);
      if (editorRB == null) {
        break missingId;
      }

      id = R.id.homepageRB;
      RadioButton homepageRB = ViewBindings.findChildViewById(rootView, id);
      if (homepageRB == null) {
        break missingId;
      }

      id = R.id.normalRB;
      RadioButton normalRB = ViewBindings.findChildViewById(rootView, id);
      if (normalRB == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a view of any other class throws
      // ClassCastException.
      return new PopupRecommendDiscoveryMainBinding((RelativeLayout) rootView, allRB, backgroundIV,
          editorRB, homepageRB, normalRB, radioGroup, tvTitle);
    }
    // The message carries the full resource name, in the form package:id/normalRB, instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
