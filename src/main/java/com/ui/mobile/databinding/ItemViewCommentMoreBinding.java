/*
 * Binds the item_view_comment_more layout, a single TextView that is both the root and the
 * loadMore field. inflate builds it and passes it to bind. bind only null-checks and casts, so no
 * id lookup can fail.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ui.mobile.R;

public final class ItemViewCommentMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loadMore;

  private ItemViewCommentMoreBinding(@NonNull TextView rootView, @NonNull TextView loadMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_comment_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCommentMoreBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Refers to the same object as the root. Throws ClassCastException if the root is not a
    // TextView.
    TextView loadMore = (TextView) rootView;

    return new ItemViewCommentMoreBinding((TextView) rootView, loadMore);
  }
}
