/*
 * Gives typed, non-null access to the views of the dialaog_shiming layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds every required child by id before it
 * calls the private constructor, so an instance never holds a partial set of views. If the layout
 * lacks any required id, bind throws instead of returning.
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

public final class DialaogShimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and each argument has already been checked
   * for null.
   */
  private DialaogShimingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialaogShimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate with false gives the root layout params suited to
   * that parent without attaching it. addView then attaches it only on request, and a null parent
   * with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static DialaogShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialaog_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialaogShimingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If imgBg and imgClose are found but tvDes is not, the block is left with id holding
    // R.id.tvDes. Only the first missing view in this order is named, even when later ones are
    // missing too.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialaogShimingBinding((ConstraintLayout) rootView, imgBg, imgClose, tvDes, tvName,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
