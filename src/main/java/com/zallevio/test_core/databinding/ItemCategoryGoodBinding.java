/*
 * Binds the item_category_good layout: a ConstraintLayout root with an image, three text views and
 * the project's PriceView. inflate creates the tree and passes it to bind. bind looks up imgGood,
 * tvDes, tvName, tvPrice and tvSaleNum in that order and throws a NullPointerException naming the
 * first id not found.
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

public final class ItemCategoryGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * tvPrice is a PriceView, not a TextView. The view found under R.id.tvPrice must therefore be of
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PriceView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  private ItemCategoryGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGood,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull PriceView tvPrice,
      @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.tvDes = tvDes;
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
  public static ItemCategoryGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. A true
    // attachToParent adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGoodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // id is reassigned before each lookup. If imgGood exists but tvDes does not, the break leaves
    // id equal to R.id.tvDes.
    missingId: {
      id = R.id.imgGood;
      ImageView imgGood = rootView.findViewById(id);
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

      id = R.id.tvSaleNum;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any holder is made.
      return new ItemCategoryGoodBinding((ConstraintLayout) rootView, imgGood, tvDes, tvName,
          tvPrice, tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
