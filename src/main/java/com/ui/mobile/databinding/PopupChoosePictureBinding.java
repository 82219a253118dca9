/*
 * Binds the picture-choice popup: a RelativeLayout root with dialogLinearLayout and the text views
 * tvCancel, tvFromAlbum and tvTakePhoto. Callers inflate or bind once and then reach each view
 * through the public final fields, with no lookups of their own. bind resolves all four children
 * under the root before constructing anything. Either every field is set, or a
 * NullPointerException names the first ID not found.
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

import com.ui.mobile.R;

public final class PopupChoosePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLinearLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFromAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  private PopupChoosePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLinearLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvFromAlbum, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.dialogLinearLayout = dialogLinearLayout;
    this.tvCancel = tvCancel;
    this.tvFromAlbum = tvFromAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and the caller must
    // add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, only shapes layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoosePictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dialog_linearLayout, tv_cancel, tv_from_album, tv_take_photo. If both
    // tv_from_album and tv_take_photo are absent, the break at tv_from_album leaves id set to it,
    // and only that name is reported.
    missingId: {
      id = R.id.dialog_linearLayout;
      LinearLayout dialogLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_from_album;
      TextView tvFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopupChoosePictureBinding((RelativeLayout) rootView, dialogLinearLayout, tvCancel,
          tvFromAlbum, tvTakePhoto);
    }
    // getResourceName resolves the ID through the root's Resources. An ID those resources don't
    // know raises Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
