/*
 * Binds the view_msg_fans_follow layout, a FrameLayout root containing a single TextView exposed
 * as tvAttention. inflate creates the tree and optionally attaches it. bind finds the TextView or
 * throws a NullPointerException naming its id.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewMsgFansFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAttention;

  private ViewMsgFansFollowBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAttention) {
    this.rootView = rootView;
    this.tvAttention = tvAttention;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. With false, the returned root stays detached
    // even when a parent is given.
    View root = inflater.inflate(R.layout.view_msg_fans_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgFansFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The layout id is tv_attention while the field is tvAttention, so the search and the
      // exception's resource name both use the underscored id.
      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewMsgFansFollowBinding((FrameLayout) rootView, tvAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
