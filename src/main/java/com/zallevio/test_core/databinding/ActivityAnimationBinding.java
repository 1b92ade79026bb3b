/*
 * Gives typed access to the activity_animation layout: a ConstraintLayout root, a Button and a
 * MyFramlayout. inflate creates the tree unattached, adds it to the parent only when asked, and
 * passes it to bind. bind checks btTest and then myFragmlayout, and throws a NullPointerException
 * naming the first absent ID.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.zallevio.test_core.view.MyFramlayout;

public final class ActivityAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btTest;

  @NonNull
  public final MyFramlayout myFragmlayout;

  private ActivityAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btTest,
      @NonNull MyFramlayout myFragmlayout) {
    this.rootView = rootView;
    this.btTest = btTest;
    this.myFragmlayout = myFragmlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btTest;
      Button btTest = rootView.findViewById(id);
      if (btTest == null) {
        break missingId;
      }

      id = R.id.myFragmlayout;
      // The found view must be a MyFramlayout; any other type fails the assignment with
      // ClassCastException.
      MyFramlayout myFragmlayout = rootView.findViewById(id);
      if (myFragmlayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityAnimationBinding((ConstraintLayout) rootView, btTest, myFragmlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
