/*
 * Binds R.layout.activity_chongzhi_huafei, whose root is a ConstraintLayout, to thirteen typed
 * final fields. inflate builds the view tree and passes its root to bind. bind resolves each id in
 * turn and constructs the binding only when all of them are present. If an id is missing, it stops
 * at that lookup and throws a NullPointerException naming it. No listeners or data are attached
 * here; callers work with the returned fields.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.common.password.widget.TwoTextview;
import com.zallevio.test_core.R;

public final class ActivityChongzhiHuafeiBinding implements ViewBinding {
  /**
   * The same ConstraintLayout type as clInfo, clPrice and clType, but this is the layout's top
   * view, reachable only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * The single EditText here; every other non-layout field is a TextView or a TwoTextview.
   */
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDianxin;

  @NonNull
  public final TextView tvLiantong;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TwoTextview tvPrice1;

  @NonNull
  public final TwoTextview tvPrice2;

  @NonNull
  public final TwoTextview tvPrice3;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvYidong;

  /**
   * Reached only from bind, so no instance can hold a null view.
   */
  private ActivityChongzhiHuafeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clType, @NonNull EditText edtPhone, @NonNull TextView tvCommit,
      @NonNull TextView tvDianxin, @NonNull TextView tvLiantong, @NonNull TextView tvLog,
      @NonNull TwoTextview tvPrice1, @NonNull TwoTextview tvPrice2, @NonNull TwoTextview tvPrice3,
      @NonNull TextView tvRule, @NonNull TextView tvYidong) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clPrice = clPrice;
    this.clType = clType;
    this.edtPhone = edtPhone;
    this.tvCommit = tvCommit;
    this.tvDianxin = tvDianxin;
    this.tvLiantong = tvLiantong;
    this.tvLog = tvLog;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvRule = tvRule;
    this.tvYidong = tvYidong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongzhiHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiHuafeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; when parent is non-null, it still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_chongzhi_huafei, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhiHuafeiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow the field order, so tvYidong is checked last. If both clInfo and tvYidong are
    // missing, the break happens at clInfo, id holds R.id.clInfo, and tvYidong is never searched
    // for.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = rootView.findViewById(id);
      if (clType == null) {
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

      id = R.id.tvDianxin;
      TextView tvDianxin = rootView.findViewById(id);
      if (tvDianxin == null) {
        break missingId;
      }

      id = R.id.tvLiantong;
      TextView tvLiantong = rootView.findViewById(id);
      if (tvLiantong == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TwoTextview tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TwoTextview tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TwoTextview tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvYidong;
      TextView tvYidong = rootView.findViewById(id);
      if (tvYidong == null) {
        break missingId;
      }

      // The root's own id is never looked up; only its class is checked, by this cast, which
      // throws ClassCastException for any other view type.
      return new ActivityChongzhiHuafeiBinding((ConstraintLayout) rootView, clInfo, clPrice, clType,
          edtPhone, tvCommit, tvDianxin, tvLiantong, tvLog, tvPrice1, tvPrice2, tvPrice3, tvRule,
          tvYidong);
    }
    // Translates the numeric id held since the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
