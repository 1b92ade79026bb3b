/*
 * Gives typed, non-null access to the views of the dialog_exchange layout, including one of the
 * project's PasswordView type. Both inflate overloads feed the inflated root to bind. bind
 * resolves the five required children in a fixed order, builds the instance only when all are
 * present, and throws otherwise.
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

import com.zallevio.common.password.PasswordView;
import com.zallevio.test_core.R;

public final class DialogExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Bound as PasswordView, so the layout must declare that class at this id or the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordView tvPass;

  @NonNull
  public final TextView tvTitle;

  private DialogExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull TextView tvOk, @NonNull PasswordView tvPass,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvOk = tvOk;
    this.tvPass = tvPass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps LayoutInflater from attaching the root itself. addView does it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If the first three views exist but tvPass is missing, the break leaves id at R.id.tvPass.
    // That single name goes into the exception, even if tvTitle is missing too.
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

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPass;
      PasswordView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExchangeBinding((ConstraintLayout) rootView, imgBg, imgClose, tvOk, tvPass,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
