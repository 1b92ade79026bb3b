/*
 * Gives typed, non-null access to the views of the dialog_huazhuan layout, among them an EditText
 * and a nested LinearLayout. The inflate overloads create the layout and pass its root to bind.
 * bind finds six required children by id in a fixed order and builds the instance only when all
 * are present. A missing id, or a root that is not a ConstraintLayout, makes bind throw.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class DialogHuazhuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lledt;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments are matched by position. The two ImageView and two TextView parameters can be
   * swapped without a compile error, so keep bind's call in the same order.
   */
  private DialogHuazhuanBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtCode,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull LinearLayout lledt,
      @NonNull TextView tvGetCode, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.lledt = lledt;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuazhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False keeps LayoutInflater from attaching the root, so it can be attached manually below. A
   * null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static DialogHuazhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_huazhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuazhuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If edtCode through lledt are found but tvGetCode is missing, the block exits with id at
    // R.id.tvGetCode. That view alone is named, and tvOk is not looked up.
    missingId: {
      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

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

      id = R.id.lledt;
      LinearLayout lledt = rootView.findViewById(id);
      if (lledt == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogHuazhuanBinding((ConstraintLayout) rootView, edtCode, imgBg, imgClose, lledt,
          tvGetCode, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
