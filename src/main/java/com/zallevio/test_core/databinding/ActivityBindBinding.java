/*
 * Gives typed access to the activity_bind layout: a FrameLayout root, five EditTexts, a plain
 * View, a LinearLayout and three TextViews. inflate builds the tree unattached, adds it to the
 * parent only when attachToParent is set, and hands it to bind. bind looks up the ten views in
 * declaration order, stops at the first one missing and throws a NullPointerException with that
 * ID's resource name. The private constructor runs only after all ten are found.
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

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edtBank;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtType;

  /**
   * Typed as plain View, so any widget with this ID is accepted.
   */
  @NonNull
  public final View lineBank;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvType;

  private ActivityBindBinding(@NonNull FrameLayout rootView, @NonNull EditText edIdCard,
      @NonNull EditText edtBank, @NonNull EditText edtCode, @NonNull EditText edtName,
      @NonNull EditText edtType, @NonNull View lineBank, @NonNull LinearLayout llBank,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edIdCard = edIdCard;
    this.edtBank = edtBank;
    this.edtCode = edtCode;
    this.edtName = edtName;
    this.edtType = edtType;
    this.lineBank = lineBank;
    this.llBank = llBank;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true needs it non-null for the
    // add below.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Order matters for the message: with edtCode and tvType both absent, the third lookup fails
    // first and edtCode is named.
    missingId: {
      id = R.id.edIdCard;
      EditText edIdCard = rootView.findViewById(id);
      if (edIdCard == null) {
        break missingId;
      }

      id = R.id.edtBank;
      EditText edtBank = rootView.findViewById(id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtType;
      EditText edtType = rootView.findViewById(id);
      if (edtType == null) {
        break missingId;
      }

      // The resource ID is line_bank while the field is lineBank.
      id = R.id.line_bank;
      View lineBank = rootView.findViewById(id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.llBank;
      // A view with this ID that is not a LinearLayout throws ClassCastException on assignment
      // instead of reaching the missing-ID path.
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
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

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new ActivityBindBinding((FrameLayout) rootView, edIdCard, edtBank, edtCode, edtName,
          edtType, lineBank, llBank, tvCommit, tvGetCode, tvType);
    }
    // getResourceName renders the ID as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
