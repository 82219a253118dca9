/*
 * Binds a rich-content text item, a FrameLayout root with one TextView child, to a typed holder.
 * The inflate overloads inflate the layout and call bind, which finds the TextView under the root
 * and builds the holder, or throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemViewRichTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView richTV;

  private ItemViewRichTextBinding(@NonNull FrameLayout rootView, @NonNull TextView richTV) {
    this.rootView = rootView;
    this.richTV = richTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes go unresolved; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot false keeps the returned view as
    // this layout's root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRichTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.richTV;
      // The search covers descendants of rootView only, so an id on the root itself would not be
      // found.
      TextView richTV = ViewBindings.findChildViewById(rootView, id);
      if (richTV == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or this cast throws ClassCastException.
      return new ItemViewRichTextBinding((FrameLayout) rootView, richTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
