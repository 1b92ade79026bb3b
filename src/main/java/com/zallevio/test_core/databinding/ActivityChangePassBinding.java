/*
 * Gives typed access to the activity_change_pass layout: a FrameLayout root, five EditTexts, a
 * LinearLayout and two TextViews. inflate builds the view tree without attaching it, adds it to
 * the parent only when attachToParent is set, and passes it to bind. bind resolves the eight views
 * in a fixed order and constructs the binding only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtNew;

  @NonNull
  public final EditText edtNew2;

  @NonNull
  public final EditText edtOld;

  @NonNull
  public final LinearLayout llPaypass;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so instances come only from bind, after all eight views are found.
   */
  private ActivityChangePassBinding(@NonNull FrameLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtIdCard, @NonNull EditText edtNew, @NonNull EditText edtNew2,
      @NonNull EditText edtOld, @NonNull LinearLayout llPaypass, @NonNull TextView tvCommit,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtIdCard = edtIdCard;
    this.edtNew = edtNew;
    this.edtNew2 = edtNew2;
    this.edtOld = edtOld;
    this.llPaypass = llPaypass;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params without attaching; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The first failing lookup decides the message: with edtOld and tvGetCode both absent, edtOld,
    // fifth in order, is named.
    missingId: {
      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtIdCard;
      EditText edtIdCard = rootView.findViewById(id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edtNew;
      EditText edtNew = rootView.findViewById(id);
      if (edtNew == null) {
        break missingId;
      }

      id = R.id.edtNew2;
      EditText edtNew2 = rootView.findViewById(id);
      if (edtNew2 == null) {
        break missingId;
      }

      id = R.id.edtOld;
      EditText edtOld = rootView.findViewById(id);
      if (edtOld == null) {
        break missingId;
      }

      // The resource ID is ll_paypass while the field is llPaypass.
      id = R.id.ll_paypass;
      // A view under this ID that is not a LinearLayout throws ClassCastException instead of
      // taking the missing path.
      LinearLayout llPaypass = rootView.findViewById(id);
      if (llPaypass == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast.
      return new ActivityChangePassBinding((FrameLayout) rootView, edtCode, edtIdCard, edtNew,
          edtNew2, edtOld, llPaypass, tvCommit, tvGetCode);
    }
    // getResourceName renders the ID as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
