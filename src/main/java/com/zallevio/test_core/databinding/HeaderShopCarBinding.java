/*
 * Binds the header_shop_car layout, whose LinearLayout root holds the two text views tvGuoshi and
 * tvShop. inflate builds the tree and delegates to bind. bind looks up tvGuoshi, then tvShop, and
 * throws a NullPointerException naming the first one that is absent.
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

import com.zallevio.test_core.R;

public final class HeaderShopCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvShop;

  private HeaderShopCarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuoshi,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.tvGuoshi = tvGuoshi;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, so bind can cast it.
    // Attaching is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // If tvGuoshi is found but tvShop is not, id equals R.id.tvShop at the break, and the message
    // names that resource.
    missingId: {
      id = R.id.tvGuoshi;
      TextView tvGuoshi = rootView.findViewById(id);
      if (tvGuoshi == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new HeaderShopCarBinding((LinearLayout) rootView, tvGuoshi, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
