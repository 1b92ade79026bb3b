/*
 * Binds the change-group-name layout: inflate creates R.layout.activity_changegroup_name and bind
 * finds btnFinish, edtName, imgClear and imgHead under the LinearLayout root. The binding keeps
 * these references in final fields, so it reflects one view tree and never changes after bind
 * returns. A missing view ends bind with NullPointerException.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ActivityChangegroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgClear;

  /**
   * Found by id like the others, but it must be a RoundedImageView for the cast in bind to pass.
   */
  @NonNull
  public final RoundedImageView imgHead;

  private ActivityChangegroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinish, @NonNull EditText edtName, @NonNull ImageView imgClear,
      @NonNull RoundedImageView imgHead) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.edtName = edtName;
    this.imgClear = imgClear;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, not any parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityChangegroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangegroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changegroup_name, parent, false);
    // Attaching after inflation keeps the return value as the layout root; a null parent here
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangegroupNameBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so the shared error path after the block can
    // report whichever view was missing.
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = (TextView) rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = (ImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgHead;
      RoundedImageView imgHead = (RoundedImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityChangegroupNameBinding((LinearLayout) rootView, btnFinish, edtName,
          imgClear, imgHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
