/*
 * Gives typed, non-null access to the views of the dialog_exchange_choose layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id and constructs the binding only after every lookup has
 * succeeded; the first failure throws instead.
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

public final class DialogExchangeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhongzhi;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private DialogExchangeChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull TextView tvGuoshi, @NonNull TextView tvTitle,
      @NonNull TextView tvZhongzhi) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvGuoshi = tvGuoshi;
    this.tvTitle = tvTitle;
    this.tvZhongzhi = tvZhongzhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With false passed to LayoutInflater.inflate, parent only supplies the root's layout params.
   * addView attaches the root when attachToParent is true, and throws NullPointerException if
   * parent is null then.
   */
  @NonNull
  public static DialogExchangeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order decides which failure is reported. With imgBg and imgClose present and tvGuoshi
    // absent, id is R.id.tvGuoshi when the block exits, and tvTitle and tvZhongzhi are never
    // checked.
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

      id = R.id.tvGuoshi;
      TextView tvGuoshi = rootView.findViewById(id);
      if (tvGuoshi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZhongzhi;
      TextView tvZhongzhi = rootView.findViewById(id);
      if (tvZhongzhi == null) {
        break missingId;
      }

      return new DialogExchangeChooseBinding((ConstraintLayout) rootView, imgBg, imgClose, tvGuoshi,
          tvTitle, tvZhongzhi);
    }
    // getResourceName maps the numeric id back to its declared name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
