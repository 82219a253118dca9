package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.common.detailpage.view.CopyRightView;

public final class ViewWorkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CopyRightView copyRightView;

  @NonNull
  public final TextView workAttribute;

  @NonNull
  public final TextView workCopyRight;

  @NonNull
  public final TextView workType;

  private ViewWorkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CopyRightView copyRightView, @NonNull TextView workAttribute,
      @NonNull TextView workCopyRight, @NonNull TextView workType) {
    this.rootView = rootView;
    this.copyRightView = copyRightView;
    this.workAttribute = workAttribute;
    this.workCopyRight = workCopyRight;
    this.workType = workType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here; attachment happens below when
    // requested, and a true attachToParent with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.view_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Order matters only for error reporting: if both workAttribute and workType were absent, the
    // exception would name workAttribute, since it is checked first.
    missingId: {
      id = R.id.copyRightView;
      CopyRightView copyRightView = ViewBindings.findChildViewById(rootView, id);
      if (copyRightView == null) {
        break missingId;
      }

      id = R.id.workAttribute;
      TextView workAttribute = ViewBindings.findChildViewById(rootView, id);
      if (workAttribute == null) {
        break missingId;
      }

      id = R.id.workCopyRight;
      TextView workCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (workCopyRight == null) {
        break missingId;
      }

      id = R.id.workType;
      TextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewWorkInfoBinding((LinearLayout) rootView, copyRightView, workAttribute,
          workCopyRight, workType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
