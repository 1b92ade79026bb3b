/*
 * Wraps the view tree inflated from the activity_main_new layout, a FrameLayout root holding a
 * BottomBarLayout and a NoScrollViewPager, exposed as bottomLayout and vpMain. bind, reached
 * directly or through either inflate overload, looks up both views by ID. It builds the instance
 * only when neither is missing and otherwise throws with the missing ID's resource name.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaychan.library.BottomBarLayout;
import com.zallevio.core.widget.NoScrollViewPager;
import com.zallevio.test_core.R;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomBarLayout bottomLayout;

  @NonNull
  public final NoScrollViewPager vpMain;

  private ActivityMainNewBinding(@NonNull FrameLayout rootView,
      @NonNull BottomBarLayout bottomLayout, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout. A non-null parent is needed only when attachToParent
    // is true, for addView.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bottomLayout is missing, the break leaves id as R.id.bottomLayout and vp_main is never
    // searched, so only the first missing view is reported.
    missingId: {
      id = R.id.bottomLayout;
      BottomBarLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoScrollViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout, matching the type that getRoot
      // returns.
      return new ActivityMainNewBinding((FrameLayout) rootView, bottomLayout, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
