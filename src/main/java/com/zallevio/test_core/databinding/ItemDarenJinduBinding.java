/*
 * Binds the item_daren_jindu layout, a ConstraintLayout root holding a ProgressBar and two text
 * views. inflate inflates the tree and passes it to bind. bind looks up progress, tvJindu and
 * tvTitle in that order and throws a NullPointerException naming the first id that is absent.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ItemDarenJinduBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A standard ProgressBar, exposed so callers can set its value directly.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView tvTitle;

  private ItemDarenJinduBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView tvJindu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvJindu = tvJindu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarenJinduBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarenJinduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. With
    // attachToParent true, the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_daren_jindu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarenJinduBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // id holds only the id currently being checked. So if progress is found but tvJindu is absent,
    // the message names R.id.tvJindu.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvJindu;
      TextView tvJindu = rootView.findViewById(id);
      if (tvJindu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemDarenJinduBinding((ConstraintLayout) rootView, progress, tvJindu, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
