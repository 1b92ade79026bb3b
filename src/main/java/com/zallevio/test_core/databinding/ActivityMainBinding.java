/*
 * Wraps the view tree inflated from the activity_main layout, a ConstraintLayout root holding a
 * FloatingActionButton and a FrameLayout, and exposes both children as non-null fields. bind is
 * the only path to an instance. It finds the two children by ID in that order and throws, naming
 * the first one that is missing.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallevio.test_core.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton button;

  /**
   * Bound from the ID fl_fontent, so a layout change must keep that ID for bind to find it.
   */
  @NonNull
  public final FrameLayout flFontent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton button, @NonNull FrameLayout flFontent) {
    this.rootView = rootView;
    this.button = button;
    this.flFontent = flFontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches only through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      FloatingActionButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fl_fontent;
      FrameLayout flFontent = rootView.findViewById(id);
      if (flFontent == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, button, flFontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
