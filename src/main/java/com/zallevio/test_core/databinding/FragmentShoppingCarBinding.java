/*
 * Binds the fragment_shopping_car layout, including an included sub-layout that gets its own
 * nested binding. inflate builds the tree, optionally attaches it, and calls bind. bind looks up
 * the included view and three text views under the LinearLayout root and passes them to the
 * private constructor. The first missing view ends binding with an exception naming it.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.databinding.LayoutBaseListBinding;
import com.zallevio.test_core.R;

public final class FragmentShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view with id list; that layout's children are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutBaseListBinding list;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvJieSuan;

  @NonNull
  public final TextView tvTotalPrice;

  private FragmentShoppingCarBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseListBinding list, @NonNull TextView tvCheckAll,
      @NonNull TextView tvJieSuan, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.list = list;
    this.tvCheckAll = tvCheckAll;
    this.tvJieSuan = tvJieSuan;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, before the text
      // views are checked; if a later lookup fails, this nested binding is dropped along with the
      // exception.
      LayoutBaseListBinding binding_list = LayoutBaseListBinding.bind(list);

      id = R.id.tvCheckAll;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvJieSuan;
      TextView tvJieSuan = rootView.findViewById(id);
      if (tvJieSuan == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new FragmentShoppingCarBinding((LinearLayout) rootView, binding_list, tvCheckAll,
          tvJieSuan, tvTotalPrice);
    }
    // The reported name comes from the id of the first failed lookup, for example one ending in
    // id/tvJieSuan when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
