/*
 * Binds the QR code image layout to five typed views under a RelativeLayout root. Callers inflate
 * it through either inflate method, both of which delegate to bind, or call bind on an existing
 * tree. bind fetches each view by ID and builds the object only once all five are found; otherwise
 * it throws an exception naming the first missing ID.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ActivityQrcodeImgBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final LinearLayout qrView;

  private ActivityQrcodeImgBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView name, @NonNull TextView num, @NonNull ImageView qrImg,
      @NonNull LinearLayout qrView) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.num = num;
    this.qrImg = qrImg;
    this.qrView = qrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the explicit addView below does
    // the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order; when img and qr_view are both missing, the exception names img.
      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_view;
      LinearLayout qrView = rootView.findViewById(id);
      if (qrView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // pass.
      return new ActivityQrcodeImgBinding((RelativeLayout) rootView, img, name, num, qrImg, qrView);
    }
    // Only reached by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
