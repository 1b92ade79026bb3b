/*
 * Wraps an inflated d_common_list layout whose root is a SmartRefreshLayout holding a RecyclerView
 * with id rvList, and exposes both as fields. Callers either use one of the inflate overloads,
 * which both end in bind, or hand an existing view straight to bind. FragmentMsgBinding also calls
 * bind for its included list block.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsaren.chat.R;

public final class DCommonListBinding implements ViewBinding {
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  /**
   * Same object as rootView: the layout's root is itself the refresh container, so bind passes one
   * view for both.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private DCommonListBinding(@NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and attaching
    // is done below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.d_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DCommonListBinding bind(@NonNull View rootView) {
    com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView;

    int id = R.id.rvList;
    RecyclerView rvList = rootView.findViewById(id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DCommonListBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView, refreshLayout,
        rvList);
  }
}
