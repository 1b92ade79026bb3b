/*
 * Wraps item_team_hyd: bind finds three TextViews under a ConstraintLayout root and keeps them as
 * final fields for callers to fill. Both inflate overloads funnel into bind, so the id checks run
 * on every inflation.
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

/**
 * Holds the views of item_team_hyd: one team activity record: title, phone and count.
 */
public final class ItemTeamHydBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemTeamHydBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHydBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamHydBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for LayoutParams only. Attaching happens in addView when the flag is
    // set, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_hyd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamHydBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tvNum, tvPhone, tvTitle. If only tvPhone is missing, tvNum is found, then the
    // break leaves id as tvPhone's id for the message.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTeamHydBinding((ConstraintLayout) rootView, tvNum, tvPhone, tvTitle);
    }
    // Turns the numeric id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
