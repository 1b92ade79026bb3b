/*
 * Holds typed references to the views of the item_detail_image layout: a ConstraintLayout root and
 * an ImageView with id imgDetail. Callers either inflate the layout through inflate, which ends in
 * bind, or pass an already inflated view to bind directly. bind checks for the required child and
 * builds a holder whose fields never change.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ItemDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView imgDetail;

  private ItemDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ImageView imgDetail) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.imgDetail = imgDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for clImage. It is the root view cast to ConstraintLayout, so getRoot
      // and clImage return the same object, and a root of any other type throws ClassCastException
      // here.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.imgDetail;
      ImageView imgDetail = rootView.findViewById(id);
      if (imgDetail == null) {
        break missingId;
      }

      return new ItemDetailImageBinding((ConstraintLayout) rootView, clImage, imgDetail);
    }
    // Reached only when a lookup returned null. id still holds that view's id, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
