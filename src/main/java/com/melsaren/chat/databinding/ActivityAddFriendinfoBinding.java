/*
 * Holds the views of the friend-info layout: inflate builds R.layout.activity_add_friendinfo and
 * passes its root to bind. bind finds the seven required children by id and stores them, with the
 * root, in final fields. It checks them in a fixed order and throws on the first one absent, so
 * callers never get a binding with a null view.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ActivityAddFriendinfoBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final LinearLayout llfrom;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private ActivityAddFriendinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull RoundedImageView imgUser,
      @NonNull LinearLayout llfrom, @NonNull TextView tvAdd, @NonNull TextView tvFrom,
      @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.imgUser = imgUser;
    this.llfrom = llfrom;
    this.tvAdd = tvAdd;
    this.tvFrom = tvFrom;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent only supplies layout parameters. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_add_friendinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. A null result breaks to the code after the block with id
    // still naming the missing view.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.imgUser;
      // The cast requires the imgUser view to be a RoundedImageView. A view of another type with
      // that id raises ClassCastException rather than the missing-view error.
      RoundedImageView imgUser = (RoundedImageView) rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llfrom;
      LinearLayout llfrom = (LinearLayout) rootView.findViewById(id);
      if (llfrom == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityAddFriendinfoBinding((ConstraintLayout) rootView, clInfo, imgUser, llfrom,
          tvAdd, tvFrom, tvLocation, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
