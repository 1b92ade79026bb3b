/*
 * Wraps item_more_good: bind resolves seven views by id in a fixed order and packs them into final
 * fields, and getRoot hands back the ConstraintLayout root for a container to add. timeView is a
 * CountTimerView, so callers drive its countdown through setTime and stop it with setCancel. The
 * binding itself starts no timer.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zallevio.test_core.view.CountTimerView;
import com.zallevio.test_core.view.PriceView;

/**
 * Holds the views of item_more_good: one good of the more-goods list, with the countdown row of time-limited goods.
 */
public final class ItemMoreGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final LinearLayout lltime;

  /**
   * A CountTimerView shows 00:00:00 from its constructor until setTime is called on it.
   */
  @NonNull
  public final CountTimerView timeView;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  private ItemMoreGoodBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgGood, @NonNull LinearLayout lltime, @NonNull CountTimerView timeView, @NonNull TextView tvGuoshi, @NonNull TextView tvName, @NonNull PriceView tvPrice, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.lltime = lltime;
    this.timeView = timeView;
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
  public static ItemMoreGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_width and layout_height, so the
    // item gets default LayoutParams when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that fit the parent,
    // while addView stays under the flag below.
    View root = inflater.inflate(R.layout.item_more_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreGoodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a failure breaks out with id naming that view.
    // If both tvName and tvPrice were absent, only tvName is reported, because it is checked
    // first.
    missingId: {
      id = R.id.imgGood;
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.lltime;
      LinearLayout lltime = rootView.findViewById(id);
      if (lltime == null) {
        break missingId;
      }

      id = R.id.timeView;
      CountTimerView timeView = rootView.findViewById(id);
      if (timeView == null) {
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

      id = R.id.tvSaleNum;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child view was found.
      return new ItemMoreGoodBinding((ConstraintLayout) rootView, imgGood, lltime, timeView, tvGuoshi, tvName, tvPrice, tvSaleNum);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
