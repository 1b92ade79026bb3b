/*
 * Holds typed handles to the two children of the item_member layout, a RoundedImageView and a
 * TextView under a RelativeLayout root. Callers inflate through the overloads or pass an existing
 * root to bind. bind finds member_head, then tv_member, and throws naming the first one that is
 * absent.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView memberHead;

  @NonNull
  public final TextView tvMember;

  private ItemMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView memberHead, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.memberHead = memberHead;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item_member root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.member_head;
      // A view with this ID whose class is not RoundedImageView fails the implicit cast with
      // ClassCastException.
      RoundedImageView memberHead = rootView.findViewById(id);
      if (memberHead == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither field is ever null.
      return new ItemMemberBinding((RelativeLayout) rootView, memberHead, tvMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
