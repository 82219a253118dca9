/*
 * Binds R.layout.fragment_expr_recommend to typed fields for a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind finds both views by id
 * or throws naming the first absent one. getRoot returns the LinearLayout root.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.R;

/**
 * View binding for R.layout.fragment_expr_recommend.
 */
public final class FragmentExprRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to this type, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the SmartRefresh library; no header, footer or listener is set on it
   * here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExprRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a fragment, the three-argument form is the usual choice: passing the container gives
   * correct layout params while attachToParent stays false.
   */
  @NonNull
  public static FragmentExprRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExprRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView runs only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_expr_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExprRecommendBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked first. If it is missing, refreshLayout is not looked up and only
    // recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed.
      return new FragmentExprRecommendBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // id holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
