/*
 * Binds a popup layout whose RelativeLayout root holds three LinearLayout buttons. inflate builds
 * the tree and passes it to bind, which looks up each button by id. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has all
 * three fields set.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;

public final class PopupMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddFriends;

  @NonNull
  public final LinearLayout btnAddGroup;

  @NonNull
  public final LinearLayout btnSys;

  private PopupMsgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAddFriends,
      @NonNull LinearLayout btnAddGroup, @NonNull LinearLayout btnSys) {
    this.rootView = rootView;
    this.btnAddFriends = btnAddFriends;
    this.btnAddGroup = btnAddGroup;
    this.btnSys = btnSys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout params come from the parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is reassigned before each one, so the message after the block
    // names the lookup that failed.
    missingId: {
      id = R.id.btn_add_friends;
      LinearLayout btnAddFriends = rootView.findViewById(id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.btn_add_group;
      LinearLayout btnAddGroup = rootView.findViewById(id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.btn_sys;
      LinearLayout btnSys = rootView.findViewById(id);
      if (btnSys == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout.
      return new PopupMsgBinding((RelativeLayout) rootView, btnAddFriends, btnAddGroup, btnSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
