/*
 * Binds the fragment_face layout: a FrameLayout root with two TextViews, an EmojiIndicatorView, a
 * ViewPager and a plain View, all kept as public fields. Both inflate overloads build the tree
 * from R.layout.fragment_face and pass the root to bind. bind resolves the five children by id and
 * either returns a binding holding all of them or throws, naming the first one it did not find.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melsaren.chat.R;
import com.melsaren.chat.emoji.EmojiIndicatorView;

public final class FragmentFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView faceFirstSet;

  @NonNull
  public final EmojiIndicatorView faceIndicator;

  @NonNull
  public final TextView faceRecent;

  @NonNull
  public final ViewPager faceViewPager;

  /**
   * Typed as plain View, so bind accepts any widget class under fill_view.
   */
  @NonNull
  public final View fillView;

  private FragmentFaceBinding(@NonNull FrameLayout rootView, @NonNull TextView faceFirstSet,
      @NonNull EmojiIndicatorView faceIndicator, @NonNull TextView faceRecent,
      @NonNull ViewPager faceViewPager, @NonNull View fillView) {
    this.rootView = rootView;
    this.faceFirstSet = faceFirstSet;
    this.faceIndicator = faceIndicator;
    this.faceRecent = faceRecent;
    this.faceViewPager = faceViewPager;
    this.fillView = fillView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    // Attaching is done by hand after inflating with attach set to false, so the inflated layout
    // itself, not the parent, reaches bind. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed, and id is set before every lookup, so the exception
    // after the block reports the first absent view. For example, a missing face_viewPager is
    // reported even if fill_view is also missing.
    missingId: {
      id = R.id.face_first_set;
      TextView faceFirstSet = rootView.findViewById(id);
      if (faceFirstSet == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      EmojiIndicatorView faceIndicator = rootView.findViewById(id);
      if (faceIndicator == null) {
        break missingId;
      }

      id = R.id.face_recent;
      TextView faceRecent = rootView.findViewById(id);
      if (faceRecent == null) {
        break missingId;
      }

      id = R.id.face_viewPager;
      ViewPager faceViewPager = rootView.findViewById(id);
      if (faceViewPager == null) {
        break missingId;
      }

      id = R.id.fill_view;
      View fillView = rootView.findViewById(id);
      if (fillView == null) {
        break missingId;
      }

      return new FragmentFaceBinding((FrameLayout) rootView, faceFirstSet, faceIndicator,
          faceRecent, faceViewPager, fillView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
