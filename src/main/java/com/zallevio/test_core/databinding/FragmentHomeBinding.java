/*
 * Binds the fragment_home layout: a LinearLayout root with an ImageView, an included list wrapped
 * by DCommonListBinding, a LinearLayout and two TextViews. bind resolves imgShaoma, then list,
 * then ll_title, tvLocation and tvSearch. Because the nested list bind runs second, it executes
 * before the last three ids are checked. Every inflate path ends in bind, so the same checks apply
 * to freshly inflated and existing trees.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.melsaren.chat.databinding.DCommonListBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShaoma;

  /**
   * This field holds the nested binding for the included list, not the View found under the list
   * id.
   */
  @NonNull
  public final DCommonListBinding list;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShaoma,
      @NonNull DCommonListBinding list, @NonNull LinearLayout llTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgShaoma = imgShaoma;
    this.list = list;
    this.llTitle = llTitle;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.imgShaoma;
      ImageView imgShaoma = rootView.findViewById(id);
      if (imgShaoma == null) {
        break missingId;
      }

      // Example: if imgShaoma exists but no view has the list id, id still holds R.id.list at the
      // break. The exception then names list, and ll_title is never examined.
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception from it prevents the
      // checks of ll_title, tvLocation and tvSearch.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the bound root is a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, imgShaoma, binding_list, llTitle,
          tvLocation, tvSearch);
    }
    // The message names the first id, in lookup order, that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
