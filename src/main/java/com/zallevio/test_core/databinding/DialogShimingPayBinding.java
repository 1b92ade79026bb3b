/*
 * Binds the dialog_shiming_pay layout, a FrameLayout root holding an ImageView and three
 * TextViews. Both inflate overloads pass the new tree to bind. bind resolves imgClose, tvCommit,
 * tvContent and tvPrice in that order and constructs the instance only when none is missing. The
 * first absent id stops the lookups and becomes the exception message.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class DialogShimingPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * tvCommit is stored as a TextView, not a Button, so any click handling must be set on it by the
   * caller.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this constructor, after confirming that each of the four views exists, so the
   * fields are never null.
   */
  private DialogShimingPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShimingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShimingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated layout and never parent. A
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shiming_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShimingPayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // A view under this id that is not an ImageView throws ClassCastException on assignment.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the bound root is a FrameLayout.
      return new DialogShimingPayBinding((FrameLayout) rootView, imgClose, tvCommit, tvContent,
          tvPrice);
    }
    // id still holds the value set just before the failed lookup. For example, a missing tvPrice
    // yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
