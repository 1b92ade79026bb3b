/*
 * Gives typed, non-null access to the views of the dialog_draw_ad layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind, which finds the
 * five required children by id and only then builds the instance. A missing id ends in an
 * exception instead of a partial binding.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class DialogDrawAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgbg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTtile;

  private DialogDrawAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView imgbg, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvTtile) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imgbg = imgbg;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTtile = tvTtile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False goes to LayoutInflater.inflate, so parent only shapes the root's layout params. The
   * manual addView attaches the root when asked, and parent must be non-null then.
   */
  @NonNull
  public static DialogDrawAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draw_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With flAd, imgbg and tvContent found but tvOk absent, the block exits holding R.id.tvOk. The
    // message then names tvOk, and tvTtile is never looked up.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = rootView.findViewById(id);
      if (imgbg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTtile;
      TextView tvTtile = rootView.findViewById(id);
      if (tvTtile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDrawAdBinding((LinearLayout) rootView, flAd, imgbg, tvContent, tvOk,
          tvTtile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
