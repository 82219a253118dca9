/*
 * Wraps the activity_utalk_sign layout: a LinearLayout root with an included common title layout
 * and two TextViews. inflate builds the tree and passes its root to bind. bind binds the include
 * through its own binding class, looks up the two text views, and either returns an instance
 * holding all three or throws NullPointerException naming the first missing id.
 */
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

public final class ActivityUtalkSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, giving access to the views inside the included title
   * layout.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvWelcome;

  private ActivityUtalkSignBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvCommit = tvCommit;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtalkSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtalkSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so bind always receives the layout's own root.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_utalk_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtalkSignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.include_title;
      // The included title may itself fail inside its own bind before tv_commit or tv_welcome is
      // checked.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityUtalkSignBinding((LinearLayout) rootView, binding_includeTitle, tvCommit,
          tvWelcome);
    }
    // Example: if tv_commit is absent, the include lookup succeeds and the second lookup breaks
    // with id equal to R.id.tv_commit, whose full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
