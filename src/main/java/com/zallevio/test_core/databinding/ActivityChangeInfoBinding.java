/*
 * Gives typed access to the activity_change_info layout: a FrameLayout root, an EditText, a
 * RoundedImageView and a TextView. inflate builds the tree unattached, adds it to the parent only
 * when asked, and hands it to bind. bind checks edtNickName, imgUser and tvCommit in that order
 * and creates the binding through the private constructor only when all three exist.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityChangeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final TextView tvCommit;

  private ActivityChangeInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText edtNickName,
      @NonNull RoundedImageView imgUser, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edtNickName = edtNickName;
    this.imgUser = imgUser;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and a true flag with a
    // null parent fails.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edtNickName;
      EditText edtNickName = rootView.findViewById(id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.imgUser;
      // The view under imgUser must be a RoundedImageView; another type throws ClassCastException
      // on assignment.
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityChangeInfoBinding((FrameLayout) rootView, edtNickName, imgUser, tvCommit);
    }
    // getResourceName gives the package:type/name form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
