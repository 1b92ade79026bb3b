/*
 * Binds the header_friend layout: a ConstraintLayout root containing two nested ConstraintLayouts,
 * two ImageViews, a plain View and a TextView, exposed as public fields. The inflate overloads
 * build the tree and call bind, and an existing view can also be passed straight to bind. bind
 * requires all six children by id, checks them in declaration order and throws on the first one
 * missing.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;

public final class HeaderFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Declared as plain View, so any widget class with id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMore;

  private HeaderFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clNew, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull View line, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.clNew = clNew;
    this.img1 = img1;
    this.img2 = img2;
    this.line = line;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_friend, parent, false);
    if (attachToParent) {
      // Runs whenever attachToParent is true, and a null parent then throws here. The root was
      // inflated unattached with layout params taken from parent, and is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFriendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one throw below. Because id is
    // reassigned before each search, it identifies the view that was not found, for example
    // tv_more when the other five exist.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clNew;
      ConstraintLayout clNew = rootView.findViewById(id);
      if (clNew == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException even
      // after all children were found.
      return new HeaderFriendBinding((ConstraintLayout) rootView, clGroup, clNew, img1, img2, line,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
