/*
 * Holds typed references to the views of the item_team_search layout, so callers can reach them
 * without repeated lookups. The two inflate overloads build the layout from
 * R.layout.item_team_search and pass its root to bind. bind looks up each of the twelve child
 * views by id in a fixed order and hands them to the private constructor. bind can also be called
 * on its own for a view inflated elsewhere. No instance is created unless every listed view was
 * found.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.common.password.widget.TwoTextview;
import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTeamSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns the
   * exact ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final TextView tvDaquR;

  @NonNull
  public final TextView tvHyd;

  /**
   * Declared as TwoTextview, so the view bind finds for R.id.tvInvite must be of that class, or
   * the assignment fails with a ClassCastException.
   */
  @NonNull
  public final TwoTextview tvInvite;

  @NonNull
  public final TextView tvLianxu;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShimingStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXiaoquR;

  @NonNull
  public final TextView tvYouxiao;

  @NonNull
  public final TextView tvZhitui;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ItemTeamSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPhone,
      @NonNull RoundedImageView imgUser, @NonNull TextView tvDaquR, @NonNull TextView tvHyd,
      @NonNull TwoTextview tvInvite, @NonNull TextView tvLianxu, @NonNull TextView tvPhone,
      @NonNull TextView tvShimingStatus, @NonNull TextView tvTime, @NonNull TextView tvXiaoquR,
      @NonNull TextView tvYouxiao, @NonNull TextView tvZhitui) {
    this.rootView = rootView;
    this.icPhone = icPhone;
    this.imgUser = imgUser;
    this.tvDaquR = tvDaquR;
    this.tvHyd = tvHyd;
    this.tvInvite = tvInvite;
    this.tvLianxu = tvLianxu;
    this.tvPhone = tvPhone;
    this.tvShimingStatus = tvShimingStatus;
    this.tvTime = tvTime;
    this.tvXiaoquR = tvXiaoquR;
    this.tvYouxiao = tvYouxiao;
    this.tvZhitui = tvZhitui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent. Attaching happens below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_team_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before the null check, so on a break id names the missing view.
    // For example, if tvHyd is absent, icPhone, imgUser and tvDaquR were found, and the exception
    // reports R.id.tvHyd.
    missingId: {
      id = R.id.icPhone;
      ImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvDaquR;
      TextView tvDaquR = rootView.findViewById(id);
      if (tvDaquR == null) {
        break missingId;
      }

      id = R.id.tvHyd;
      TextView tvHyd = rootView.findViewById(id);
      if (tvHyd == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TwoTextview tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvLianxu;
      TextView tvLianxu = rootView.findViewById(id);
      if (tvLianxu == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShimingStatus;
      TextView tvShimingStatus = rootView.findViewById(id);
      if (tvShimingStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXiaoquR;
      TextView tvXiaoquR = rootView.findViewById(id);
      if (tvXiaoquR == null) {
        break missingId;
      }

      id = R.id.tvYouxiao;
      TextView tvYouxiao = rootView.findViewById(id);
      if (tvYouxiao == null) {
        break missingId;
      }

      id = R.id.tvZhitui;
      TextView tvZhitui = rootView.findViewById(id);
      if (tvZhitui == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemTeamSearchBinding((ConstraintLayout) rootView, icPhone, imgUser, tvDaquR,
          tvHyd, tvInvite, tvLianxu, tvPhone, tvShimingStatus, tvTime, tvXiaoquR, tvYouxiao,
          tvZhitui);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
