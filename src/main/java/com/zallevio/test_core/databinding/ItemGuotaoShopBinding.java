/*
 * Binds the item_guotao_shop layout: a ConstraintLayout root holding an ImageView, a LinearLayout,
 * four TextViews and four TwoTextview children. inflate creates the tree, and bind resolves every
 * child by id in a fixed order, failing on the first one that is absent. The parent field is not
 * looked up at all; it is the root itself, so parent and getRoot refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.common.password.widget.TwoTextview;
import com.zallevio.test_core.R;

public final class ItemGuotaoShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as the root. It is unrelated to the parent parameter of the static inflate, which
   * is the container the item may be added to.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGuoshiNum;

  @NonNull
  public final TwoTextview tvHuoyudu;

  @NonNull
  public final TwoTextview tvKeYongYou;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TwoTextview tvShouh;

  @NonNull
  public final TwoTextview tvZhouqi;

  private ItemGuotaoShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLevel,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout parent, @NonNull TextView temp,
      @NonNull TextView tvChange, @NonNull TextView tvGuoshiNum, @NonNull TwoTextview tvHuoyudu,
      @NonNull TwoTextview tvKeYongYou, @NonNull TextView tvLevel, @NonNull TwoTextview tvShouh,
      @NonNull TwoTextview tvZhouqi) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.llContent = llContent;
    this.parent = parent;
    this.temp = temp;
    this.tvChange = tvChange;
    this.tvGuoshiNum = tvGuoshiNum;
    this.tvHuoyudu = tvHuoyudu;
    this.tvKeYongYou = tvKeYongYou;
    this.tvLevel = tvLevel;
    this.tvShouh = tvShouh;
    this.tvZhouqi = tvZhouqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuotaoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuotaoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here is the method's container argument. It only supplies layout params, and
    // attachment happens separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guotao_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuotaoShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgLevel;
      ImageView imgLevel = rootView.findViewById(id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This sits between two lookups but is not a lookup itself. The root is cast directly, so it
      // can never trigger the missing-id branch; it can only throw ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvGuoshiNum;
      TextView tvGuoshiNum = rootView.findViewById(id);
      if (tvGuoshiNum == null) {
        break missingId;
      }

      id = R.id.tvHuoyudu;
      // TwoTextview fields are checked like the rest. A view with this id of another type fails
      // with ClassCastException before the null check runs.
      TwoTextview tvHuoyudu = rootView.findViewById(id);
      if (tvHuoyudu == null) {
        break missingId;
      }

      id = R.id.tvKeYongYou;
      TwoTextview tvKeYongYou = rootView.findViewById(id);
      if (tvKeYongYou == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvShouh;
      TwoTextview tvShouh = rootView.findViewById(id);
      if (tvShouh == null) {
        break missingId;
      }

      id = R.id.tvZhouqi;
      TwoTextview tvZhouqi = rootView.findViewById(id);
      if (tvZhouqi == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object that is stored
      // as parent.
      return new ItemGuotaoShopBinding((ConstraintLayout) rootView, imgLevel, llContent, parent,
          temp, tvChange, tvGuoshiNum, tvHuoyudu, tvKeYongYou, tvLevel, tvShouh, tvZhouqi);
    }
    // If, say, tvShouh is missing, imgLevel through tvLevel have already been found and are
    // discarded, and id holds tvShouh's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
