/*
 * Binds a rich-content video item, a FrameLayout root with one GlideImageView child, to a typed
 * holder. The inflate overloads inflate the layout and call bind, which finds the image under the
 * root and builds the holder, or throws a NullPointerException naming the missing id.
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

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemViewRichVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * It has the same name and id as the image binding's field, but it is looked up inside the
   * layout inflated from item_view_rich_video.
   */
  @NonNull
  public final GlideImageView richIMG;

  private ItemViewRichVideoBinding(@NonNull FrameLayout rootView, @NonNull GlideImageView richIMG) {
    this.rootView = rootView;
    this.richIMG = richIMG;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRichVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation: the caller must place getRoot() in a container, and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRichVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; the optional attach
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_rich_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRichVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.richIMG;
      // Only descendants of rootView are searched, so the image cannot be the root itself.
      GlideImageView richIMG = ViewBindings.findChildViewById(rootView, id);
      if (richIMG == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemViewRichVideoBinding((FrameLayout) rootView, richIMG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
