/*
 * Binds the activity_pay_success layout, rooted at a ConstraintLayout, to one ImageView and three
 * TextViews. inflate builds the tree and forwards its root to bind. bind looks up imgStutas,
 * tvDes, tvOk and tvStatus in that order and throws on the first one missing; otherwise the
 * private constructor stores all four.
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

import com.zallevio.test_core.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStutas;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStatus;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStutas, @NonNull TextView tvDes, @NonNull TextView tvOk,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgStutas = imgStutas;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which bind
    // needs; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.imgStutas;
      // The ImageView type on this local is enforced by a cast on assignment, so another view
      // class under imgStutas throws ClassCastException.
      ImageView imgStutas = rootView.findViewById(id);
      if (imgStutas == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Example: if imgStutas and tvDes are found but tvOk is absent, the break leaves id at
      // R.id.tvOk and the lookup for tvStatus never runs.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, imgStutas, tvDes, tvOk,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
