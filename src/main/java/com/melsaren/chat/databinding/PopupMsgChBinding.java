/*
 * Binds a popup layout whose LinearLayout root contains three LinearLayout buttons: btnChehui,
 * btnZhuanfa and chatCopy. bind resolves each by id in that order. It either returns a binding
 * with all three set or throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;

public final class PopupMsgChBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChehui;

  @NonNull
  public final LinearLayout btnZhuanfa;

  @NonNull
  public final LinearLayout chatCopy;

  private PopupMsgChBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnChehui,
      @NonNull LinearLayout btnZhuanfa, @NonNull LinearLayout chatCopy) {
    this.rootView = rootView;
    this.btnChehui = btnChehui;
    this.btnZhuanfa = btnZhuanfa;
    this.chatCopy = chatCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgChBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens manually below.
    View root = inflater.inflate(R.layout.popup_msg_ch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgChBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding that view's id, which
    // skips the return.
    missingId: {
      id = R.id.btn_chehui;
      LinearLayout btnChehui = rootView.findViewById(id);
      if (btnChehui == null) {
        break missingId;
      }

      id = R.id.btn_zhuanfa;
      LinearLayout btnZhuanfa = rootView.findViewById(id);
      if (btnZhuanfa == null) {
        break missingId;
      }

      id = R.id.chat_copy;
      LinearLayout chatCopy = rootView.findViewById(id);
      if (chatCopy == null) {
        break missingId;
      }

      return new PopupMsgChBinding((LinearLayout) rootView, btnChehui, btnZhuanfa, chatCopy);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
