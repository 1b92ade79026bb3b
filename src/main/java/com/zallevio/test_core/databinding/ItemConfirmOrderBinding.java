/*
 * Binds the item_confirm_order layout: a ConstraintLayout root holding a RoundedImageView, a plain
 * View named line, and seven text views. inflate builds the tree and delegates to bind. bind looks
 * up all nine ids in field order and creates the holder only if each one is found. The first
 * missing id ends the lookups and is reported in a NullPointerException through its resource name.
 * The root is cast to ConstraintLayout, so the layout's top view must be of that type.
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

public final class ItemConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from the makeramen library, so the view under R.id.imgGood must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgGood;

  /**
   * line is typed as a plain View, so any view class with that id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvHejiHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSku;

  private ItemConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgGood, @NonNull View line, @NonNull TextView tvHeji,
      @NonNull TextView tvHejiHint, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.line = line;
    this.tvHeji = tvHeji;
    this.tvHejiHint = tvHejiHint;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflated root itself comes back for bind. A true attachToParent
    // then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // The checks run from imgGood to tvSku. For example, if every view is present except tvRemark
    // and tvSku, id is R.id.tvRemark at the break, and tvSku is never looked up.
    missingId: {
      id = R.id.imgGood;
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvHeji;
      TextView tvHeji = rootView.findViewById(id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tvHejiHint;
      TextView tvHejiHint = rootView.findViewById(id);
      if (tvHejiHint == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The root cast is the last
      // check that can fail.
      return new ItemConfirmOrderBinding((ConstraintLayout) rootView, imgGood, line, tvHeji,
          tvHejiHint, tvName, tvNum, tvPrice, tvRemark, tvSku);
    }
    // Converts the last id tried into its resource name so the exception message identifies the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
