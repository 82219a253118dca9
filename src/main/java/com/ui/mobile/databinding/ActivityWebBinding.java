/*
 * Binds R.layout.activity_web to typed fields for a menu ImageView, a ProgressBar, a title
 * TextView and a WebView. inflate builds the tree and passes it to bind. bind checks each id in
 * order and throws naming the first absent one. getRoot returns the LinearLayout root.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

/**
 * View binding for R.layout.activity_web.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to this type, so the layout must have a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTV;

  /**
   * The platform WebView. bind only finds it and applies no settings or client.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIV,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.menuIV = menuIV;
    this.progressBar = progressBar;
    this.titleTV = titleTV;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView is the attach step and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as menuIV, progressBar, titleTV, webView. id is set before each one, so a break
    // names the first that returned null.
    missingId: {
      id = R.id.menuIV;
      ImageView menuIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views exist. Only the root cast can still fail here.
      return new ActivityWebBinding((LinearLayout) rootView, menuIV, progressBar, titleTV,
          webView);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
