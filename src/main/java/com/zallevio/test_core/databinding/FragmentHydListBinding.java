/*
 * Binds the fragment_hyd_list layout, a FrameLayout root with an included list and a LinearLayout
 * named lltab. bind finds the list view first and wraps it with DCommonListBinding.bind, then
 * finds lltab. The constructor is reached only after both are present. inflate always ends in
 * bind, so the same checks apply whether the caller inflates or binds an existing tree.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.melsaren.chat.databinding.DCommonListBinding;

public final class FragmentHydListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the nested binding for the included list, not the raw View found under the
   * list id.
   */
  @NonNull
  public final DCommonListBinding list;

  @NonNull
  public final LinearLayout lltab;

  private FragmentHydListBinding(@NonNull FrameLayout rootView, @NonNull DCommonListBinding list,
      @NonNull LinearLayout lltab) {
    this.rootView = rootView;
    this.list = list;
    this.lltab = lltab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHydListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHydListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hyd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHydListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // This call runs before lltab is looked up, so the nested binding is built even for a tree
      // that then fails on lltab.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      id = R.id.lltab;
      LinearLayout lltab = rootView.findViewById(id);
      if (lltab == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout.
      return new FragmentHydListBinding((FrameLayout) rootView, binding_list, lltab);
    }
    // Only list or lltab can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
