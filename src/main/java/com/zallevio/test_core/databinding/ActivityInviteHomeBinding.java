/*
 * Wraps the view tree inflated from the activity_invite_home layout and exposes a FrameLayout, a
 * RadioGroup, two RadioButtons and a ViewPager as non-null fields. Both inflate overloads finish
 * in bind. bind looks up the five views by ID and throws if any is absent, so every instance it
 * returns has all fields set.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallevio.test_core.R;

public final class ActivityInviteHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fltitle;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final ViewPager vpInvite;

  private ActivityInviteHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fltitle,
      @NonNull RadioGroup radio, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull ViewPager vpInvite) {
    this.rootView = rootView;
    this.fltitle = fltitle;
    this.radio = radio;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.vpInvite = vpInvite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout to parent. Attaching happens only through the addView
    // below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_invite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, so the views
    // after it are never looked up.
    missingId: {
      id = R.id.fltitle;
      FrameLayout fltitle = rootView.findViewById(id);
      if (fltitle == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.vpInvite;
      ViewPager vpInvite = rootView.findViewById(id);
      if (vpInvite == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws a ClassCastException.
      return new ActivityInviteHomeBinding((FrameLayout) rootView, fltitle, radio, rb1, rb2,
          vpInvite);
    }
    // If, say, rb2 is absent, id is R.id.rb2 here and the NullPointerException message carries
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
