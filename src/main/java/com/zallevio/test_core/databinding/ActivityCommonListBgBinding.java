/*
 * Binds R.layout.activity_common_list_bg, a FrameLayout holding one included view with id list.
 * That child is handed to DCommonListBinding.bind, and the resulting nested binding is stored
 * rather than the raw View.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.melsaren.chat.databinding.DCommonListBinding;

public final class ActivityCommonListBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding, not a view, so callers reach the list's inner views through its fields.
   */
  @NonNull
  public final DCommonListBinding list;

  private ActivityCommonListBgBinding(@NonNull FrameLayout rootView,
      @NonNull DCommonListBinding list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_list_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBgBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block; a missing list throws straight away, with
    // its resource name in the message.
    View list = rootView.findViewById(R.id.list);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    DCommonListBinding binding_list = DCommonListBinding.bind(list);

    // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
    return new ActivityCommonListBgBinding((FrameLayout) rootView, binding_list);
  }
}
