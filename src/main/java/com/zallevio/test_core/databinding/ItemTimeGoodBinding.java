/*
 * Keeps typed references to the five child views of the item_time_good layout, plus its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind finds imgCar,
 * imgGood, tvDes, tvName and tvPrice by id, in that order, and only then constructs the binding.
 * tvPrice is looked up as PriceView and imgGood as the makeramen RoundedImageView, so the layout
 * must declare those classes for those ids.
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

public final class ItemTimeGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceView tvPrice;

  private ItemTimeGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull RoundedImageView imgGood, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull PriceView tvPrice) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgGood = imgGood;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated item root instead of parent. Attaching is done afterwards
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_time_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if imgGood is missing, imgCar was already found, id still holds R.id.imgGood at
    // the break, and the thrown message names that resource.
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

      // The cast requires the root to be a ConstraintLayout, or it throws a ClassCastException.
      return new ItemTimeGoodBinding((ConstraintLayout) rootView, imgCar, imgGood, tvDes, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
