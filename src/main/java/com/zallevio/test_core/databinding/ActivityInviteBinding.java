/*
 * Wraps the view tree inflated from the activity_invite layout and exposes fifteen of its child
 * views as typed, non-null public fields, with the FrameLayout root returned by getRoot. Callers
 * either inflate a new tree with one of the inflate overloads, both of which end in bind, or call
 * bind directly on a tree they already have. bind looks up each child by ID in a fixed order and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first
 * missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose FrameLayout return type depends on the
   * cast that bind applies to the view it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is assigned once in the private constructor with a view
   * that bind has already checked against null.
   */
  @NonNull
  public final NestedScrollView clParent;

  @NonNull
  public final NestedScrollView clParent2;

  @NonNull
  public final ConstraintLayout clbg;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flCode2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RoundedImageView imgqrcode1;

  @NonNull
  public final RoundedImageView imgqrcode2;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCode2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that instances come only from bind, which guarantees that none of these arguments
   * is null.
   */
  private ActivityInviteBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView clParent,
      @NonNull NestedScrollView clParent2, @NonNull ConstraintLayout clbg,
      @NonNull FrameLayout flCode, @NonNull FrameLayout flCode2, @NonNull ImageView imgBg,
      @NonNull RoundedImageView imgqrcode1, @NonNull RoundedImageView imgqrcode2,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llCode2, @NonNull TextView tvCode,
      @NonNull TextView tvCode2, @NonNull TextView tvCopy, @NonNull TextView tvCopyLink,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clParent2 = clParent2;
    this.clbg = clbg;
    this.flCode = flCode;
    this.flCode2 = flCode2;
    this.imgBg = imgBg;
    this.imgqrcode1 = imgqrcode1;
    this.imgqrcode2 = imgqrcode2;
    this.llCode = llCode;
    this.llCode2 = llCode2;
    this.tvCode = tvCode;
    this.tvCode2 = tvCode2;
    this.tvCopy = tvCopy;
    this.tvCopyLink = tvCopyLink;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // it keeps the inflated root, rather than the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, so the code
    // after the block knows which one to report. Only the first missing view, in this order, is
    // ever reported.
    missingId: {
      id = R.id.clParent;
      NestedScrollView clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clParent2;
      NestedScrollView clParent2 = rootView.findViewById(id);
      if (clParent2 == null) {
        break missingId;
      }

      id = R.id.clbg;
      ConstraintLayout clbg = rootView.findViewById(id);
      if (clbg == null) {
        break missingId;
      }

      id = R.id.flCode;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.flCode2;
      FrameLayout flCode2 = rootView.findViewById(id);
      if (flCode2 == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgqrcode1;
      RoundedImageView imgqrcode1 = rootView.findViewById(id);
      if (imgqrcode1 == null) {
        break missingId;
      }

      id = R.id.imgqrcode2;
      RoundedImageView imgqrcode2 = rootView.findViewById(id);
      if (imgqrcode2 == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llCode2;
      LinearLayout llCode2 = rootView.findViewById(id);
      if (llCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivityInviteBinding((FrameLayout) rootView, clParent, clParent2, clbg, flCode,
          flCode2, imgBg, imgqrcode1, imgqrcode2, llCode, llCode2, tvCode, tvCode2, tvCopy,
          tvCopyLink, tvSave);
    }
    // Reached only through a break. For example, if clParent and clParent2 are found but clbg is
    // not, id is R.id.clbg and the message ends with its full resource name in package:id/clbg
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
