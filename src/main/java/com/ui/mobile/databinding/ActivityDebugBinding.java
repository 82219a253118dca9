/*
 * Binds R.layout.activity_debug to typed fields for an export TextView and a SettingItemView.
 * inflate builds the tree and hands it to bind. bind looks both views up by id and throws naming
 * the first absent one. getRoot returns the LinearLayout root.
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
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView;

/**
 * View binding for R.layout.activity_debug.
 */
public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to this type, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exportProtocol;

  /**
   * An app-defined SettingItemView. It is found by id and stored; this class sets nothing on it.
   */
  @NonNull
  public final SettingItemView switchHost;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView exportProtocol,
      @NonNull SettingItemView switchHost) {
    this.rootView = rootView;
    this.exportProtocol = exportProtocol;
    this.switchHost = switchHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params during inflation. Attaching is the separate addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exportProtocol is checked first. If it is missing, switchHost is never looked up and only
      // exportProtocol is reported.
      id = R.id.exportProtocol;
      TextView exportProtocol = ViewBindings.findChildViewById(rootView, id);
      if (exportProtocol == null) {
        break missingId;
      }

      id = R.id.switchHost;
      SettingItemView switchHost = ViewBindings.findChildViewById(rootView, id);
      if (switchHost == null) {
        break missingId;
      }

      return new ActivityDebugBinding((LinearLayout) rootView, exportProtocol, switchHost);
    }
    // Reached only by break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
