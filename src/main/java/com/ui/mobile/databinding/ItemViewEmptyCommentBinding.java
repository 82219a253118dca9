/*
 * Binds the empty-comment layout, a FrameLayout root with one EmptyView child, to a typed holder.
 * The inflate overloads inflate the layout and call bind, which finds the EmptyView under the root
 * and builds the holder, or throws a NullPointerException naming the id when it is absent.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;
import com.ui.mobile.common.view.EmptyView;

public final class ItemViewEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyCommentView;

  private ItemViewEmptyCommentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyCommentView) {
    this.rootView = rootView;
    this.emptyCommentView = emptyCommentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root, not the parent; the
    // optional attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEmptyCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.emptyCommentView;
      // The lookup covers only descendants of rootView, so the EmptyView must sit below the root
      // rather than be the root.
      EmptyView emptyCommentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentView == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemViewEmptyCommentBinding((FrameLayout) rootView, emptyCommentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
