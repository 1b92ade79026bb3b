/*
 * Gives typed access to the fragment_empty layout, whose ConstraintLayout root holds a single
 * ImageView, imgNo. inflate creates the tree, and bind checks for imgNo before the instance is
 * built. That single lookup decides between returning and throwing.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNo;

  /**
   * Only bind calls this constructor, after confirming that imgNo exists.
   */
  private FragmentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNo) {
    this.rootView = rootView;
    this.imgNo = imgNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params. attachToRoot stays false, and
    // attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.imgNo;
      // A view under imgNo that is not an ImageView throws ClassCastException here instead of
      // breaking out.
      ImageView imgNo = rootView.findViewById(id);
      if (imgNo == null) {
        break missingId;
      }

      // This line throws ClassCastException if the passed view is not a ConstraintLayout.
      return new FragmentEmptyBinding((ConstraintLayout) rootView, imgNo);
    }
    // Only imgNo can be missing in this block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
