/*
 * Binds the scan screen layout to four typed views, including the ZXingView at zx_scan, under a
 * RelativeLayout root. Both inflate methods end in bind, which looks up each view by ID and
 * throws, naming the first missing resource, if any lookup returns null.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;
import com.melsaren.chat.qrcode.zxing.ZXingView;

public final class ActivitySysBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root cast inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftBase;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout scancodeRl;

  /**
   * The assignment in bind carries an implicit cast, so the layout must declare a ZXingView or
   * subclass at zx_scan, or bind throws ClassCastException.
   */
  @NonNull
  public final ZXingView zxScan;

  private ActivitySysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeftBase,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout scancodeRl,
      @NonNull ZXingView zxScan) {
    this.rootView = rootView;
    this.imgLeftBase = imgLeftBase;
    this.rlRight = rlRight;
    this.scancodeRl = scancodeRl;
    this.zxScan = zxScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the explicit addView below decides attachment; with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the error names when more than one is absent.
      id = R.id.img_left_base;
      ImageView imgLeftBase = rootView.findViewById(id);
      if (imgLeftBase == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.scancode_rl;
      RelativeLayout scancodeRl = rootView.findViewById(id);
      if (scancodeRl == null) {
        break missingId;
      }

      id = R.id.zx_scan;
      ZXingView zxScan = rootView.findViewById(id);
      if (zxScan == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong class surfaces as ClassCastException only
      // after every lookup succeeds.
      return new ActivitySysBinding((RelativeLayout) rootView, imgLeftBase, rlRight, scancodeRl,
          zxScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
