/*
 * Binds the eight children of the view_setting_item layout under a RelativeLayout root: three
 * TextViews, two LinearLayouts, a GlideImageView, a SettingSwitchButton and a plain View. All
 * eight are required. bind checks them in a fixed order, and the first missing one aborts the
 * whole binding, so the layout must declare every id. The inflate overloads create the view tree
 * and then delegate to bind, which is also the entry point for a root inflated elsewhere.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;
import com.ui.mobile.common.view.SettingSwitchButton;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View arrowRight;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final GlideImageView rightCircleImage;

  @NonNull
  public final LinearLayout rightCircleImageArrow;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout rightTextArrow;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final SettingSwitchButton switchButton;

  /**
   * Takes every child already resolved; being private, it is reached only from bind, so each
   * public field is guaranteed non-null.
   */
  private ViewSettingItemBinding(@NonNull RelativeLayout rootView, @NonNull View arrowRight,
      @NonNull TextView hintText, @NonNull GlideImageView rightCircleImage,
      @NonNull LinearLayout rightCircleImageArrow, @NonNull TextView rightText,
      @NonNull LinearLayout rightTextArrow, @NonNull TextView settingName,
      @NonNull SettingSwitchButton switchButton) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.hintText = hintText;
    this.rightCircleImage = rightCircleImage;
    this.rightCircleImageArrow = rightCircleImageArrow;
    this.rightText = rightText;
    this.rightTextArrow = rightTextArrow;
    this.settingName = settingName;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters have no container to apply to
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; it is attached only when attachToParent is true, and
    // then parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookups run in the order below and stop at the first null, so when several ids are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.arrowRight;
      // arrowRight is typed only as View, so any widget carrying this id satisfies the lookup.
      View arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.rightCircleImage;
      GlideImageView rightCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleImage == null) {
        break missingId;
      }

      id = R.id.rightCircleImageArrow;
      LinearLayout rightCircleImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleImageArrow == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightTextArrow;
      LinearLayout rightTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightTextArrow == null) {
        break missingId;
      }

      id = R.id.settingName;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SettingSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of
      // returning a binding.
      return new ViewSettingItemBinding((RelativeLayout) rootView, arrowRight, hintText,
          rightCircleImage, rightCircleImageArrow, rightText, rightTextArrow, settingName,
          switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
