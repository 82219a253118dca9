/*
 * Gives typed access to the item_search_works layout, the largest set here. It holds two image
 * views, two nested LinearLayouts and four text views under a LinearLayout root. inflate builds
 * the tree and passes its root to bind, which resolves all eight children in a fixed order. Any
 * absent child stops the process with an exception naming it. The private constructor stores each
 * reference once, so a returned instance has every field filled.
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

import com.sunfusheng.GlideImageView;
import com.ui.mobile.R;

public final class ItemSearchWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivAuthorHead;

  @NonNull
  public final GlideImageView ivMainImage;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCertIcon;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  private ItemSearchWorksBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivAuthorHead, @NonNull GlideImageView ivMainImage,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llCertIcon,
      @NonNull TextView tvAuthorName, @NonNull TextView tvName, @NonNull TextView tvReadNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.ivMainImage = ivMainImage;
    this.llAuthor = llAuthor;
    this.llCertIcon = llCertIcon;
    this.tvAuthorName = tvAuthorName;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout parameters without attaching
    // the view. The explicit addView below runs only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, then checks for null, so the error path always reports the
    // earliest missing child. For example, if ll_cert_icon is absent, the first three lookups
    // succeed, the fourth sets id to R.id.ll_cert_icon and breaks out, and the exception names
    // ll_cert_icon. Nothing after it is checked.
    missingId: {
      id = R.id.iv_author_head;
      GlideImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      GlideImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ll_author;
      // The two LinearLayout children are looked up with the same generic call as the text views;
      // their declared type only sets what the result is cast to.
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_cert_icon;
      LinearLayout llCertIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCertIcon == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the lookup order. The cast to
      // LinearLayout throws ClassCastException if the layout's root is a different type.
      return new ItemSearchWorksBinding((LinearLayout) rootView, ivAuthorHead, ivMainImage,
          llAuthor, llCertIcon, tvAuthorName, tvName, tvReadNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
