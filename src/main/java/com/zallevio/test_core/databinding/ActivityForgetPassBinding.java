/*
 * Binds R.layout.activity_forget_pass, a LinearLayout holding four EditTexts and two TextViews, to
 * final fields. inflate creates the tree and calls bind. bind checks the six ids in order and
 * throws on the first that is missing, so a returned binding always holds all six views.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtCode, edtPass, edtPass2 and edtPhone are all EditTexts, each resolved by its own id.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPass2;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvCommit;

  /**
   * Resolved from R.id.tv_get_code, not from an id spelled like the field.
   */
  @NonNull
  public final TextView tvGetCode;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityForgetPassBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtPass, @NonNull EditText edtPass2, @NonNull EditText edtPhone,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPass = edtPass;
    this.edtPass2 = edtPass2;
    this.edtPhone = edtPhone;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order is edtCode, edtPass, edtPass2, edtPhone, tvCommit, then tv_get_code; that order
    // decides which view the exception names.
    missingId: {
      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPass;
      EditText edtPass = rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtPass2;
      EditText edtPass2 = rootView.findViewById(id);
      if (edtPass2 == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The id differs in spelling from the field, so a missing view is reported under
      // tv_get_code, which is the name to search for in the layout.
      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityForgetPassBinding((LinearLayout) rootView, edtCode, edtPass, edtPass2,
          edtPhone, tvCommit, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
