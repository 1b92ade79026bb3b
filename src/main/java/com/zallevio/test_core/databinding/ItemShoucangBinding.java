/*
 * Wraps item_shoucang: bind looks up four views under a ConstraintLayout root and returns them in
 * one object. Callers then write a good's image, name, price and count through the fields without
 * searching the tree again. A missing id fails at bind, with the id's resource name in a
 * NullPointerException.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.zallevio.test_core.view.PriceView;

/**
 * Holds the views of item_shoucang: one collected good: image, name, price and collect count.
 */
public final class ItemShoucangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final PriceView tvPrice;

  private ItemShoucangBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgGood, @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull PriceView tvPrice) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoucangBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form; the root gets its LayoutParams only when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoucangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for LayoutParams only. Attaching is done by addView under the flag, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_shoucang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoucangBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw. id is overwritten before each
    // search, so it always names the view that came back null.
    missingId: {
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

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      PriceView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root.
      return new ItemShoucangBinding((ConstraintLayout) rootView, imgGood, tvName, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
