/*
 * Wraps item_order: bind resolves eight views under a ConstraintLayout root and stores them as
 * final fields, so callers fill an order by writing to tvStatus, tvName, tvSku, tvPrice, tvNum,
 * tvHeji and imgGood. This class adds nothing to llAction. Any children placed in it stay there
 * until the caller removes them, which matters when one binding is reused for several orders.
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

/**
 * Holds the views of item_order: one order of the order list, with the row its action buttons are added to.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imgGood, @NonNull LinearLayout llAction, @NonNull TextView tvHeji, @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSku, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.llAction = llAction;
    this.tvHeji = tvHeji;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, so its size comes from
    // whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. The separate addView below does the attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null breaks out of the labeled block with id still
    // set to that view's id. For example, a layout missing only tvSku fails with tvSku's name
    // after six successful lookups.
    missingId: {
      id = R.id.imgGood;
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tvHeji;
      TextView tvHeji = rootView.findViewById(id);
      if (tvHeji == null) {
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
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast of the root to ConstraintLayout is
      // the last step that can fail.
      return new ItemOrderBinding((ConstraintLayout) rootView, imgGood, llAction, tvHeji, tvName, tvNum, tvPrice, tvSku, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
