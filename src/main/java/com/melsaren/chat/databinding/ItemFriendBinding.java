/*
 * Holds typed handles to six children of the item_friend layout, whose root is a ConstraintLayout.
 * The inflate overloads feed bind, which looks the children up in a fixed order and builds the
 * binding only when all six are found; otherwise it throws, naming the first missing ID. The IDs
 * match the field names exactly as written, such as R.id.imgCheck and R.id.llinfo.
 */
package com.melsaren.chat.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RoundedImageView imgUser;

  /**
   * line is a plain View, so a widget of any class with that ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llinfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  private ItemFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RoundedImageView imgUser, @NonNull View line, @NonNull LinearLayout llinfo,
      @NonNull TextView tvName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgUser = imgUser;
    this.line = line;
    this.llinfo = llinfo;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // imgCheck is tried first, so when several IDs are missing the message names imgCheck ahead
      // of the others.
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llinfo;
      LinearLayout llinfo = rootView.findViewById(id);
      if (llinfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemFriendBinding((ConstraintLayout) rootView, imgCheck, imgUser, line, llinfo,
          tvName, tvSort);
    }
    // id still holds the lookup that failed, e.g. R.id.tvSort when only the last lookup is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
