/*
 * Wraps one inflated list-item layout and keeps direct references to its six child views, so
 * callers skip repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind checks every required child and either returns a filled
 * binding or throws. The fields are set once in the private constructor and never change
 * afterwards.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  private ItemNewFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck1,
      @NonNull ImageView imgCheck2, @NonNull RoundedImageView imgUser, @NonNull TextView tvAdd,
      @NonNull TextView tvMark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgUser = imgUser;
    this.tvAdd = tvAdd;
    this.tvMark = tvMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done below by hand. When attachToParent is true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first view that was not
    // found, which the code after the block reports.
    missingId: {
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

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new ItemNewFriendBinding((ConstraintLayout) rootView, imgCheck1, imgCheck2, imgUser,
          tvAdd, tvMark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
