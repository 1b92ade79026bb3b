/*
 * Inflates or wraps the activity_vip layout and keeps final references to its root
 * ConstraintLayout and fourteen required child views, so callers avoid repeated findViewById
 * calls. Both inflate overloads end in bind. bind looks up each child beneath the root and passes
 * them all to the private constructor, which makes bind the only way an instance is created. A
 * layout without any of the required IDs makes bind throw rather than return a partly filled
 * object.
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

import com.zallevio.core.base.CustomTitleView;
import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clXufei;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llbt;

  @NonNull
  public final CustomTitleView myTitle;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXufei;

  /**
   * Private, so every instance has passed bind's null checks; the arguments come in the same order
   * bind looks the views up.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clXufei,
      @NonNull ImageView imgTemp, @NonNull RoundedImageView imgUser, @NonNull View line,
      @NonNull LinearLayout llbt, @NonNull CustomTitleView myTitle, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvAgree, @NonNull TextView tvCommit, @NonNull TextView tvDay,
      @NonNull TextView tvHint, @NonNull TextView tvTime, @NonNull TextView tvXieyi,
      @NonNull TextView tvXufei) {
    this.rootView = rootView;
    this.clXufei = clXufei;
    this.imgTemp = imgTemp;
    this.imgUser = imgUser;
    this.line = line;
    this.llbt = llbt;
    this.myTitle = myTitle;
    this.rvInfo = rvInfo;
    this.tvAgree = tvAgree;
    this.tvCommit = tvCommit;
    this.tvDay = tvDay;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvXieyi = tvXieyi;
    this.tvXufei = tvXufei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no LayoutParams from a container; use the
   * three-argument overload when a parent's params are needed.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams for it; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.clXufei;
      // findViewById is generic, so a view with this ID but a different type throws
      // ClassCastException on assignment instead of returning null.
      ConstraintLayout clXufei = rootView.findViewById(id);
      if (clXufei == null) {
        break missingId;
      }

      id = R.id.imgTemp;
      ImageView imgTemp = rootView.findViewById(id);
      if (imgTemp == null) {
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

      id = R.id.llbt;
      LinearLayout llbt = rootView.findViewById(id);
      if (llbt == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CustomTitleView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tvXufei;
      TextView tvXufei = rootView.findViewById(id);
      if (tvXufei == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityVipBinding((ConstraintLayout) rootView, clXufei, imgTemp, imgUser, line,
          llbt, myTitle, rvInfo, tvAgree, tvCommit, tvDay, tvHint, tvTime, tvXieyi, tvXufei);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
