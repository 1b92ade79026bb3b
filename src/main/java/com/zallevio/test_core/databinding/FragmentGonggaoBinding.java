/*
 * Binds the fragment_gonggao layout, a FrameLayout root containing an ImageView and an included
 * list wrapped by DCommonListBinding from another package. bind first finds imgFenhong, then finds
 * the view with the list id and passes it to DCommonListBinding.bind. It stores that nested
 * binding rather than the raw View. Any id missing at this level throws an exception naming that
 * id.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.melsaren.chat.databinding.DCommonListBinding;

public final class FragmentGonggaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFenhong;

  /**
   * The list's own child views are reached through this nested binding's fields and are not looked
   * up here.
   */
  @NonNull
  public final DCommonListBinding list;

  private FragmentGonggaoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFenhong,
      @NonNull DCommonListBinding list) {
    this.rootView = rootView;
    this.imgFenhong = imgFenhong;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGonggaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGonggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gonggao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGonggaoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.imgFenhong;
      ImageView imgFenhong = rootView.findViewById(id);
      if (imgFenhong == null) {
        break missingId;
      }

      id = R.id.list;
      // The view is looked up as a plain View, because only DCommonListBinding.bind deals with the
      // included layout's contents. This level checks only that some view carries the list id.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // An exception thrown inside this call comes from DCommonListBinding and passes straight
      // out, since the missingId block catches nothing.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      // This cast requires the root to be a FrameLayout.
      return new FragmentGonggaoBinding((FrameLayout) rootView, imgFenhong, binding_list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
