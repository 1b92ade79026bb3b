/*
 * Maps R.layout.activity_confirm_order onto eighteen typed final fields under a ConstraintLayout
 * root. The inflate overloads produce the tree and defer to bind. bind searches the root's subtree
 * once per id in field order. It either passes all eighteen results to the private constructor or
 * stops at the first absent id and throws. Fields are assigned once and never replaced, so each
 * reference stays tied to the tree this instance was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the tree's top view and is not among the eighteen looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  /**
   * clYhang, clZFB, clguoshi and clheji are all LinearLayout despite the cl prefix; only
   * clLocation is a ConstraintLayout, and each view in the layout must match its declared type.
   */
  @NonNull
  public final LinearLayout clYhang;

  @NonNull
  public final LinearLayout clZFB;

  @NonNull
  public final LinearLayout clguoshi;

  @NonNull
  public final LinearLayout clheji;

  /**
   * imgCheck1 through imgCheck3 are separate ImageViews, each with its own id and its own null
   * check.
   */
  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final ImageView imgCheck3;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Only located here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvGuoshiRate;

  @NonNull
  public final TextView tvHeJi;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZhifiVip;

  /**
   * Each parameter lines up with the field of the same name; bind passes them in the same order
   * the lookups run.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull LinearLayout clYhang,
      @NonNull LinearLayout clZFB, @NonNull LinearLayout clguoshi, @NonNull LinearLayout clheji,
      @NonNull ImageView imgCheck1, @NonNull ImageView imgCheck2, @NonNull ImageView imgCheck3,
      @NonNull ImageView imgLocation, @NonNull RecyclerView rvOrder, @NonNull TextView tvAddress,
      @NonNull TextView tvCommit, @NonNull TextView tvGuoshi, @NonNull TextView tvGuoshiRate,
      @NonNull TextView tvHeJi, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvZhifiVip) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.clYhang = clYhang;
    this.clZFB = clZFB;
    this.clguoshi = clguoshi;
    this.clheji = clheji;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgCheck3 = imgCheck3;
    this.imgLocation = imgLocation;
    this.rvOrder = rvOrder;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvGuoshi = tvGuoshi;
    this.tvGuoshiRate = tvGuoshiRate;
    this.tvHeJi = tvHeJi;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvZhifiVip = tvZhifiVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, so bind always receives the
    // ConstraintLayout, even when the caller asks to attach it.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching happens only here and needs a non-null parent; a null parent with true fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so at a break it names the failed view; if only
    // tvZhifiVip is absent, all seventeen earlier lookups succeed and id ends as R.id.tvZhifiVip.
    missingId: {
      id = R.id.clLocation;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clYhang;
      LinearLayout clYhang = rootView.findViewById(id);
      if (clYhang == null) {
        break missingId;
      }

      id = R.id.clZFB;
      LinearLayout clZFB = rootView.findViewById(id);
      if (clZFB == null) {
        break missingId;
      }

      id = R.id.clguoshi;
      LinearLayout clguoshi = rootView.findViewById(id);
      if (clguoshi == null) {
        break missingId;
      }

      id = R.id.clheji;
      LinearLayout clheji = rootView.findViewById(id);
      if (clheji == null) {
        break missingId;
      }

      id = R.id.imgCheck1;
      ImageView imgCheck1 = rootView.findViewById(id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.imgCheck2;
      ImageView imgCheck2 = rootView.findViewById(id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.imgCheck3;
      ImageView imgCheck3 = rootView.findViewById(id);
      if (imgCheck3 == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGuoshi;
      TextView tvGuoshi = rootView.findViewById(id);
      if (tvGuoshi == null) {
        break missingId;
      }

      id = R.id.tvGuoshiRate;
      TextView tvGuoshiRate = rootView.findViewById(id);
      if (tvGuoshiRate == null) {
        break missingId;
      }

      id = R.id.tvHeJi;
      TextView tvHeJi = rootView.findViewById(id);
      if (tvHeJi == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvZhifiVip;
      TextView tvZhifiVip = rootView.findViewById(id);
      if (tvZhifiVip == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, clLocation, clYhang,
          clZFB, clguoshi, clheji, imgCheck1, imgCheck2, imgCheck3, imgLocation, rvOrder, tvAddress,
          tvCommit, tvGuoshi, tvGuoshiRate, tvHeJi, tvInfo, tvPrice, tvZhifiVip);
    }
    // Builds the message from the last id tried; any further missing views are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
