/*
 * Binds the item_catogory_left layout, whose LinearLayout root contains an image and a text view.
 * bind looks up imgBlock and tvName by id. llParent is not looked up: it is the root view cast to
 * LinearLayout. The holder therefore exposes the root twice, through getRoot and through llParent.
 * A missing imgBlock or tvName raises a NullPointerException with its resource name.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ItemCatogoryLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBlock;

  /**
   * Refers to the same object that getRoot returns, not to a separate child layout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemCatogoryLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBlock,
      @NonNull LinearLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBlock = imgBlock;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatogoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatogoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than a parent, so the casts in bind apply to this
    // layout's top view.
    View root = inflater.inflate(R.layout.item_catogory_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatogoryLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.imgBlock;
      ImageView imgBlock = rootView.findViewById(id);
      if (imgBlock == null) {
        break missingId;
      }

      // No id lookup and no null check: the root itself serves as llParent, so this step can never
      // break out of the block. A non-LinearLayout root throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      // Because llParent changed nothing, a missing tvName reports R.id.tvName, while a missing
      // imgBlock reports R.id.imgBlock.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCatogoryLeftBinding((LinearLayout) rootView, imgBlock, llParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
