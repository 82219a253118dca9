/*
 * Binds R.layout.activity_chat to typed fields: an input EditText, a RecyclerView, a send TextView
 * and a title TextView. inflate creates the tree and passes it to bind. bind checks the four ids
 * in turn, then builds the holder or throws naming the first missing one. getRoot exposes the
 * LinearLayout at the top.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

/**
 * View binding for R.layout.activity_chat.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to this type, so the layout must have a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentET;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only keeps the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView titleTV;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull EditText contentET,
      @NonNull RecyclerView recycler, @NonNull TextView sendBtn, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.contentET = contentET;
    this.recycler = recycler;
    this.sendBtn = sendBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The root is therefore
   * returned detached and without container layout params.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater. The manual addView below runs only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. A break therefore leaves id on the first view missing, in the
    // order contentET, recycler, sendBtn, titleTV.
    missingId: {
      id = R.id.contentET;
      EditText contentET = ViewBindings.findChildViewById(rootView, id);
      if (contentET == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast runs only after all four children were found. A wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ActivityChatBinding((LinearLayout) rootView, contentET, recycler, sendBtn,
          titleTV);
    }
    // Converts the failed id to its resource name and reports it through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
