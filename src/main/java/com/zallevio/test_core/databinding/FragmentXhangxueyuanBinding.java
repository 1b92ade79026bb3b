/*
 * Binds the fragment_xhangxueyuan layout, which needs no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds and optionally attaches the tree, then wraps the root
 * through bind.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class FragmentXhangxueyuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentXhangxueyuanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXhangxueyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXhangxueyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xhangxueyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXhangxueyuanBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard, turning a null root into
    // an exception named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentXhangxueyuanBinding((ConstraintLayout) rootView);
  }
}
