/*
 * Binds the item_daren_level layout, a ConstraintLayout root holding one image and one text view.
 * inflate creates the tree and delegates to bind. bind requires both imgLevel and tvLevel and
 * throws a NullPointerException naming whichever lookup fails first.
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

public final class ItemDarenLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView tvLevel;

  private ItemDarenLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLevel,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarenLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarenLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Any attaching is done by the separate addView
    // call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daren_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarenLevelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // imgLevel is checked before tvLevel, so a layout missing both reports R.id.imgLevel.
    missingId: {
      id = R.id.imgLevel;
      ImageView imgLevel = rootView.findViewById(id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Built only when both views were found; the root cast still requires a ConstraintLayout.
      return new ItemDarenLevelBinding((ConstraintLayout) rootView, imgLevel, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
