/*
 * Gives typed access to the activity_category_good layout: a ConstraintLayout root, a FrameLayout,
 * an ImageView, a LinearLayout, a RecyclerView and a nested DCommonListBinding for the included
 * list. inflate builds the tree unattached, optionally adds it to the parent, and passes it to
 * bind. bind resolves the views in order and throws a NullPointerException naming the first absent
 * ID.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.melsaren.chat.databinding.DCommonListBinding;

public final class ActivityCategoryGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the binding built from the view found under R.id.list, not a view.
   */
  @NonNull
  public final DCommonListBinding list;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvLeft;

  private ActivityCategoryGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCar, @NonNull ImageView imgBack, @NonNull DCommonListBinding list,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvLeft) {
    this.rootView = rootView;
    this.flCar = flCar;
    this.imgBack = imgBack;
    this.list = list;
    this.llTitle = llTitle;
    this.rvLeft = rvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.activity_category_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryGoodBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flCar;
      FrameLayout flCar = rootView.findViewById(id);
      if (flCar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list;
      // Looked up as a plain View because only its binding is kept.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The nested binding is built before ll_title and rvLeft are checked, so it is created even
      // when a later lookup fails.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      // The resource ID is ll_title while the field is llTitle.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityCategoryGoodBinding((ConstraintLayout) rootView, flCar, imgBack,
          binding_list, llTitle, rvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
