/*
 * Binds the base screen layout. inflate reads core_activity_base with no parent, and bind checks
 * that titleView and flBody exist before wrapping them with the root. BaseActivity uses it
 * directly; it has no three-argument inflate, so BindingAccess could not build it.
 */
package com.zallevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.R;
import com.zallevio.core.base.CustomTitleView;

/** Binds the core_activity_base layout: the title bar above the body that holds each screen. */
public final class CoreActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleView titleView;

  @NonNull
  public final FrameLayout flBody;

  private CoreActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleView titleView,
      @NonNull FrameLayout flBody) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.flBody = flBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so setContentView attaches the root afterwards.
    return bind(inflater.inflate(R.layout.core_activity_base, null, false));
  }

  @NonNull
  public static CoreActivityBaseBinding bind(@NonNull View rootView) {
    CustomTitleView titleView = rootView.findViewById(R.id.titleView);
    FrameLayout flBody = rootView.findViewById(R.id.flBody);
    if (titleView == null || flBody == null) {
      // titleView is reported first when both views are missing.
      int id = titleView == null ? R.id.titleView : R.id.flBody;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so a layout with another root type throws
    // ClassCastException.
    return new CoreActivityBaseBinding((LinearLayout) rootView, titleView, flBody);
  }
}
