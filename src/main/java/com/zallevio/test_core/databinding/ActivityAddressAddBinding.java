/*
 * Gives typed access to the activity_address_add layout: a FrameLayout root, three EditTexts and
 * two TextViews. inflate creates the view tree unattached, optionally adds it to the parent, then
 * hands it to bind, the only caller of the private constructor. bind resolves the five views in a
 * fixed order and returns a binding only when all are found.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMenPai;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  private ActivityAddressAddBinding(@NonNull FrameLayout rootView, @NonNull EditText tvAddress,
      @NonNull TextView tvCommit, @NonNull TextView tvMenPai, @NonNull EditText tvName,
      @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvMenPai = tvMenPai;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the add below stays
    // under attachToParent's control; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: if tvAddress and tvPhone are both absent,
      // tvAddress is named.
      id = R.id.tvAddress;
      // A view with this ID that is not an EditText fails the assignment with ClassCastException
      // rather than being reported as missing.
      EditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvMenPai;
      TextView tvMenPai = rootView.findViewById(id);
      if (tvMenPai == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityAddressAddBinding((FrameLayout) rootView, tvAddress, tvCommit, tvMenPai,
          tvName, tvPhone);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
