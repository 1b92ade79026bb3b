/*
 * Wraps the view tree inflated from the activity_login layout and exposes twelve of its children
 * as non-null public fields: two EditTexts, one ImageView, one LinearLayout and eight TextViews.
 * The LinearLayout root is available through getRoot. Instances come only from bind, reached
 * either directly or through the inflate overloads. bind looks up each child by ID and builds the
 * binding only if every lookup succeeds, otherwise throwing with the first missing ID's resource
 * name.
 */
package com.zallevio.test_core.databinding;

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

import com.zallevio.test_core.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to a TextView, so the view with ID bt_login must be a TextView
   * or a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYingsi;

  /**
   * Private, so that every instance has passed all twelve null checks in bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llAgree, @NonNull TextView tvForget, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginType, @NonNull TextView tvRegister, @NonNull TextView tvSmsLogin,
      @NonNull TextView tvXieyi, @NonNull TextView tvYingsi) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.imgCheck = imgCheck;
    this.llAgree = llAgree;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvLoginType = tvLoginType;
    this.tvRegister = tvRegister;
    this.tvSmsLogin = tvSmsLogin;
    this.tvXieyi = tvXieyi;
    this.tvYingsi = tvYingsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the view that was
    // not found. Lookups after the first miss are skipped.
    missingId: {
      // The IDs here mix underscore names such as bt_login with camel-case ones such as imgCheck.
      // The ID each field uses is the one in its own lookup, not always the field name.
      id = R.id.bt_login;
      TextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tvYingsi;
      TextView tvYingsi = rootView.findViewById(id);
      if (tvYingsi == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws before any binding is
      // returned.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, edtPassword, edtPhone,
          imgCheck, llAgree, tvForget, tvGetCode, tvLoginType, tvRegister, tvSmsLogin, tvXieyi,
          tvYingsi);
    }
    // For example, if edt_phone is missing, btLogin and edtPassword have already been found, id
    // equals R.id.edt_phone, and the exception message names that ID's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
