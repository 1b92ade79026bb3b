/*
 * Wraps the view tree of the chat detail layout so callers reach its fifteen child views through
 * typed final fields instead of repeated lookups. Both inflate methods end in bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each required child by ID in a fixed
 * order and builds the object only when every lookup succeeds. The first absent view ends the
 * search with an exception that names its resource. No field is reassigned after construction, so
 * one instance can be held for as long as its view tree lives.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOutGroup;

  @NonNull
  public final RelativeLayout changGonggao;

  @NonNull
  public final RelativeLayout changeHead;

  @NonNull
  public final RelativeLayout changeName;

  @NonNull
  public final RoundedImageView groupImg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout groupQrCode;

  @NonNull
  public final ImageFilterView jt1;

  @NonNull
  public final ImageFilterView jt2;

  @NonNull
  public final ImageFilterView jt3;

  @NonNull
  public final ImageFilterView jt5;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGonggao;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling this.
   */
  private ActivityChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnOutGroup, @NonNull RelativeLayout changGonggao,
      @NonNull RelativeLayout changeHead, @NonNull RelativeLayout changeName,
      @NonNull RoundedImageView groupImg, @NonNull TextView groupName,
      @NonNull RelativeLayout groupQrCode, @NonNull ImageFilterView jt1, @NonNull ImageFilterView jt2,
      @NonNull ImageFilterView jt3, @NonNull ImageFilterView jt5, @NonNull RecyclerView memberList,
      @NonNull ImageView qrImg, @NonNull TextView tvDelete, @NonNull TextView tvGonggao) {
    this.rootView = rootView;
    this.btnOutGroup = btnOutGroup;
    this.changGonggao = changGonggao;
    this.changeHead = changeHead;
    this.changeName = changeName;
    this.groupImg = groupImg;
    this.groupName = groupName;
    this.groupQrCode = groupQrCode;
    this.jt1 = jt1;
    this.jt2 = jt2;
    this.jt3 = jt3;
    this.jt5 = jt5;
    this.memberList = memberList;
    this.qrImg = qrImg;
    this.tvDelete = tvDelete;
    this.tvGonggao = tvGonggao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached;
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters, and false
    // keeps it from attaching; attaching happens explicitly below. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the last lookup attempted, which is the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw after it. The label and the later local string can share a name because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first is reported;
      // if both btn_out_group and tv_delete were missing, the message would name btn_out_group.
      id = R.id.btn_out_group;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      RelativeLayout btnOutGroup = rootView.findViewById(id);
      if (btnOutGroup == null) {
        break missingId;
      }

      id = R.id.changGonggao;
      RelativeLayout changGonggao = rootView.findViewById(id);
      if (changGonggao == null) {
        break missingId;
      }

      id = R.id.changeHead;
      RelativeLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.changeName;
      RelativeLayout changeName = rootView.findViewById(id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.group_img;
      RoundedImageView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_qr_code;
      RelativeLayout groupQrCode = rootView.findViewById(id);
      if (groupQrCode == null) {
        break missingId;
      }

      // The jt views are checked one by one like the others; there is no lookup for a fourth one
      // between jt3 and jt5.
      id = R.id.jt1;
      ImageFilterView jt1 = rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

      id = R.id.jt2;
      ImageFilterView jt2 = rootView.findViewById(id);
      if (jt2 == null) {
        break missingId;
      }

      id = R.id.jt3;
      ImageFilterView jt3 = rootView.findViewById(id);
      if (jt3 == null) {
        break missingId;
      }

      id = R.id.jt5;
      ImageFilterView jt5 = rootView.findViewById(id);
      if (jt5 == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gonggao;
      TextView tvGonggao = rootView.findViewById(id);
      if (tvGonggao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; that check happens
      // only after all fifteen lookups have succeeded.
      return new ActivityChatDetailBinding((LinearLayout) rootView, btnOutGroup, changGonggao,
          changeHead, changeName, groupImg, groupName, groupQrCode, jt1, jt2, jt3, jt5, memberList,
          qrImg, tvDelete, tvGonggao);
    }
    // Reached only through a break; turns the numeric ID into its package:type/entry resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
