/*
 * Binds R.layout.activity_shiming, whose ConstraintLayout root contains an inner ConstraintLayout,
 * two EditTexts, two plain views, two LinearLayouts and five TextViews. inflate builds the tree
 * detached and optionally attaches it; bind then resolves each id in declaration order and passes
 * the results to the private constructor. A missing id stops bind at that point and raises
 * NullPointerException with the id's resource name, so a half-filled instance is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivityShimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llNmae;

  @NonNull
  public final LinearLayout llcard;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  private ActivityShimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull EditText edtCard, @NonNull EditText edtName,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llNmae,
      @NonNull LinearLayout llcard, @NonNull TextView tvCommit, @NonNull TextView tvDes,
      @NonNull TextView tvStatus, @NonNull TextView tvTips, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.edtCard = edtCard;
    this.edtName = edtName;
    this.line1 = line1;
    this.line2 = line2;
    this.llNmae = llNmae;
    this.llcard = llcard;
    this.tvCommit = tvCommit;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shiming, parent, false);
    if (attachToParent) {
      // This addView is the only attaching step, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id cl_info fills the field clInfo; every other id in this method matches its field
      // name exactly.
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.edtCard;
      EditText edtCard = rootView.findViewById(id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      // line1 and line2 are requested as plain View, so a widget of any type with these ids
      // satisfies the lookup. The typed lookups around them instead throw ClassCastException if
      // the id belongs to a view of another class.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llNmae;
      LinearLayout llNmae = rootView.findViewById(id);
      if (llNmae == null) {
        break missingId;
      }

      id = R.id.llcard;
      LinearLayout llcard = rootView.findViewById(id);
      if (llcard == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast fails with
      // ClassCastException if the bound tree's top view is not a ConstraintLayout.
      return new ActivityShimingBinding((ConstraintLayout) rootView, clInfo, edtCard, edtName,
          line1, line2, llNmae, llcard, tvCommit, tvDes, tvStatus, tvTips, tvTop);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // package:id/name string; for example, a missing tvTips yields a message ending in
    // ":id/tvTips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
