/*
 * Wraps the view tree of R.layout.activity_register, holding its FrameLayout root and a final
 * reference to each child view the layout must contain. Both inflate overloads end in bind, which
 * can also take an existing tree. bind looks up every id in a fixed order and builds the instance
 * only when all of them are present, so a caller never receives a partly filled binding.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.CustomTitleView;
import com.zallevio.test_core.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPayPass;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final CustomTitleView myTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtInviteCode, @NonNull EditText edtPass, @NonNull EditText edtPayPass,
      @NonNull EditText edtPhone, @NonNull CustomTitleView myTitle, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtInviteCode = edtInviteCode;
    this.edtPass = edtPass;
    this.edtPayPass = edtPayPass;
    this.edtPhone = edtPhone;
    this.myTitle = myTitle;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attaching. LayoutInflater then returns the layout's
    // own root instead of parent, and that root is what bind searches and casts, while parent
    // still supplies layout params. Attaching happens by hand on the next line, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so a break leaves id naming the first
    // missing view. For example, if edtCode is found but edtInviteCode is not, the message names
    // R.id.edtInviteCode. A view of the wrong class throws ClassCastException at the assignment
    // instead of reaching the break.
    missingId: {
      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtInviteCode;
      EditText edtInviteCode = rootView.findViewById(id);
      if (edtInviteCode == null) {
        break missingId;
      }

      id = R.id.edtPass;
      EditText edtPass = rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtPayPass;
      EditText edtPayPass = rootView.findViewById(id);
      if (edtPayPass == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CustomTitleView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      // Id names do not always match field names: tv_get_code fills tvGetCode and tv_login fills
      // tvLogin.
      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a FrameLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityRegisterBinding((FrameLayout) rootView, edtCode, edtInviteCode, edtPass,
          edtPayPass, edtPhone, myTitle, tvGetCode, tvLogin, tvRegister);
    }
    // getResourceName gives the package:type/entry form, so a missing edtPhone produces a message
    // ending in ":id/edtPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
