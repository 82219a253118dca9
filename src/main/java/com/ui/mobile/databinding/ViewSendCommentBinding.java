/*
 * Binds the comment input and send icon of the view_send_comment layout, which is inflated
 * straight into a caller-supplied parent rather than under a root of its own. The parent therefore
 * doubles as the binding's root, and bind looks up both children beneath it, throwing if either is
 * absent.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class ViewSendCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageView sendComment;

  private ViewSendCommentBinding(@NonNull View rootView, @NonNull EditText commentEditText,
      @NonNull ImageView sendComment) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so bind
    // is given parent and the new views are found among its descendants.
    inflater.inflate(R.layout.view_send_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.sendComment;
      ImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // No cast is made here, so any View can serve as root as long as both ids exist beneath it.
      return new ViewSendCommentBinding(rootView, commentEditText, sendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
