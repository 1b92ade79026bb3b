/*
 * Wraps item_shopping_cart: bind finds five views under a ConstraintLayout root, including the
 * app's own CartCountView and PriceView, and exposes them as final fields. The binding keeps no
 * check state of its own. imgCheck is a plain ImageView, so whatever it shows for checked or
 * unchecked is set by the caller.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.zallevio.test_core.view.CartCountView;
import com.zallevio.test_core.view.PriceView;

/**
 * Holds the views of item_shopping_cart: one cart line: check mark, good, price and count.
 */
public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartCountView carCount;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceView tvPrice;

  private ItemShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull CartCountView carCount, @NonNull ImageView imgCheck, @NonNull RoundedImageView imgGood, @NonNull TextView tvName, @NonNull PriceView tvPrice) {
    this.rootView = rootView;
    this.carCount = carCount;
    this.imgCheck = imgCheck;
    this.imgGood = imgGood;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, so use the three-argument
    // form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the root to parent right after inflation; with a null parent that
    // addView throws.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run carCount, imgCheck, imgGood, tvName, tvPrice. A layout missing both imgGood and
    // tvName reports imgGood, the earlier one.
    missingId: {
      id = R.id.carCount;
      CartCountView carCount = rootView.findViewById(id);
      if (carCount == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgGood;
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // findViewById's result is cast to the declared PriceView type, so a tvPrice id on a
      // different view class throws ClassCastException instead of reaching the null check.
      PriceView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemShoppingCartBinding((ConstraintLayout) rootView, carCount, imgCheck, imgGood, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
