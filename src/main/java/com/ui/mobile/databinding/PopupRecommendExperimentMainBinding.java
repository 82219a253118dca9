/*
 * Binds the experiment recommendation popup: a RelativeLayout root with backgroundIV, tvTitle, the
 * radio group rgPopup, the buttons rbHot, rbNew and rbRecommend, and a ShadowContainer named
 * scHeadEdit. bind locates all seven children by ID before calling the private constructor, so a
 * returned binding has every field set. Both inflate overloads end in bind, and a missing child
 * stops binding with a NullPointerException carrying the first absent ID's resource name.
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
import com.ui.mobile.common.view.ShadowContainer;

public final class PopupRecommendExperimentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RadioGroup rgPopup;

  @NonNull
  public final ShadowContainer scHeadEdit;

  @NonNull
  public final TextView tvTitle;

  private PopupRecommendExperimentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundIV, @NonNull RadioButton rbHot, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbRecommend, @NonNull RadioGroup rgPopup,
      @NonNull ShadowContainer scHeadEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rbRecommend = rbRecommend;
    this.rgPopup = rgPopup;
    this.scHeadEdit = scHeadEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendExperimentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is detached, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendExperimentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching, when asked for, happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_recommend_experiment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendExperimentMainBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: backgroundIV, rb_hot, rb_new, rb_recommend, rg_popup, sc_head_edit,
    // tv_title. If rb_new and sc_head_edit are both absent, id stops at rb_new, and only that name
    // is reported.
    missingId: {
      id = R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_recommend;
      RadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.rg_popup;
      RadioGroup rgPopup = ViewBindings.findChildViewById(rootView, id);
      if (rgPopup == null) {
        break missingId;
      }

      id = R.id.sc_head_edit;
      // The generic lookup is cast to ShadowContainer at this assignment, so a view of another
      // class with ID sc_head_edit throws ClassCastException instead of being reported as missing.
      ShadowContainer scHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (scHeadEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopupRecommendExperimentMainBinding((RelativeLayout) rootView, backgroundIV, rbHot,
          rbNew, rbRecommend, rgPopup, scHeadEdit, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the root's resources do not know id,
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
