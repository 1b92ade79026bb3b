/*
 * Gives typed access to the item_hot_good layout: a ConstraintLayout root with a RoundedImageView,
 * a PriceView and two TextViews. inflate creates the tree and passes it to bind. bind finds the
 * four children by id and returns them in a holder with final fields. The same bind works on any
 * view built from this layout.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.zallevio.test_core.view.PriceView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceView tvPrice;

  private ItemHotGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgGood, @NonNull TextView tvGuoshi, @NonNull TextView tvName,
      @NonNull PriceView tvPrice) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.tvGuoshi = tvGuoshi;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches it only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgGood;
      // Checks run in the order imgGood, tvGuoshi, tvName, tvPrice. If both tvName and tvPrice
      // were missing, only tvName would be named in the exception.
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.tvGuoshi;
      TextView tvGuoshi = rootView.findViewById(id);
      if (tvGuoshi == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PriceView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemHotGoodBinding((ConstraintLayout) rootView, imgGood, tvGuoshi, tvName,
          tvPrice);
    }
    // id was last set by the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
