/*
 * Gives typed access to the views of the item_address layout: a ConstraintLayout, an inner
 * FrameLayout, an edit image and four text views. inflate creates the view tree and always
 * finishes in bind. bind looks up each id beneath the root in field order and constructs the
 * holder only when all seven are found. A missing id stops the lookups there and produces a
 * NullPointerException carrying its resource name. The root itself must be a FrameLayout.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

/**
 * Each instance wraps one view tree. Calling bind on an already inflated tree wraps it without
 * inflating again.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clAddress and flAd are containers in their own right, yet they are looked up by id and checked
   * for null just like the leaf views.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull FrameLayout flAd, @NonNull ImageView imgEdit,
      @NonNull TextView tvAddress, @NonNull TextView tvMoren, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.flAd = flAd;
    this.imgEdit = imgEdit;
    this.tvAddress = tvAddress;
    this.tvMoren = tvMoren;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the tree
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind. A true attachToParent
    // then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // The first null lookup ends the block, so a layout missing both tvName and tvPhone reports
    // only tvName, because tvName is checked first.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMoren;
      TextView tvMoren = rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ItemAddressBinding((FrameLayout) rootView, clAddress, flAd, imgEdit, tvAddress,
          tvMoren, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
