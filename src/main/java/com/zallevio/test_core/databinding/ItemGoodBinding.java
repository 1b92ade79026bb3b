/*
 * Binds the item_good layout: a ConstraintLayout root with seven required children, among them a
 * RoundedImageView, a PriceView and several TextViews. inflate creates the tree and passes it to
 * bind. bind resolves each child by id in field order and wraps them, together with the root, in a
 * holder. Each binding is tied to the one view it was built from, so binding another view needs a
 * new call to bind.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.zallevio.test_core.view.PriceView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  private ItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull RoundedImageView imgGood, @NonNull TextView tvDes, @NonNull TextView tvGuoshi,
      @NonNull TextView tvName, @NonNull PriceView tvPrice, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgGood = imgGood;
    this.tvDes = tvDes;
    this.tvGuoshi = tvGuoshi;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view without a parent. The caller must add the result to a container before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides only whether addView runs. With a non-null parent and false, the
    // returned root carries layout params built from the parent but is not attached, so the caller
    // decides when to add it.
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgCar;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgGood;
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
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
      // The field named tvPrice is typed PriceView, so the view with this id must be a PriceView
      // or a subclass. Any other type fails here with ClassCastException.
      PriceView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the binding is
      // non-null, as its annotations state.
      return new ItemGoodBinding((ConstraintLayout) rootView, imgCar, imgGood, tvDes, tvGuoshi,
          tvName, tvPrice, tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
