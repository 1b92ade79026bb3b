/*
 * Wraps the views of R.layout.activity_chongzhi_dianfei in typed final fields so callers need no
 * findViewById calls of their own. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up thirteen views by id in a fixed order, then either builds the object through
 * the private constructor or throws for the first id it cannot find. As a result, every instance
 * holds non-null references into a single inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.common.password.widget.TwoTextview;
import com.zallevio.test_core.R;

public final class ActivityChongzhiDianfeiBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRule;

  /**
   * Declared as TextView, unlike edtHu, which is an EditText; whatever view carries this id must
   * be a TextView for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView edtArea;

  @NonNull
  public final EditText edtHu;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHu;

  @NonNull
  public final TwoTextview tvPrice1;

  @NonNull
  public final TwoTextview tvPrice2;

  @NonNull
  public final TwoTextview tvPrice3;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances exist only after bind has found every view; the arguments are stored as
   * given.
   */
  private ActivityChongzhiDianfeiBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clRule, @NonNull TextView edtArea, @NonNull EditText edtHu,
      @NonNull TextView tvArea, @NonNull TextView tvCommit, @NonNull TextView tvHint,
      @NonNull TextView tvHu, @NonNull TwoTextview tvPrice1, @NonNull TwoTextview tvPrice2,
      @NonNull TwoTextview tvPrice3, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clPrice = clPrice;
    this.clRule = clRule;
    this.edtArea = edtArea;
    this.edtHu = edtHu;
    this.tvArea = tvArea;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvHu = tvHu;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongzhiDianfeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiDianfeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still supplies layout params, and
    // the call returns the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_chongzhi_dianfei, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhiDianfeiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break skips the return, and id keeps the failed lookup; if clInfo and clPrice are found
    // but clRule is not, id is R.id.clRule.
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

      id = R.id.clRule;
      ConstraintLayout clRule = rootView.findViewById(id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.edtArea;
      TextView edtArea = rootView.findViewById(id);
      if (edtArea == null) {
        break missingId;
      }

      id = R.id.edtHu;
      EditText edtHu = rootView.findViewById(id);
      if (edtHu == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHu;
      TextView tvHu = rootView.findViewById(id);
      if (tvHu == null) {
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

      // Throws ClassCastException if rootView is not a NestedScrollView; none of the lookups check
      // the root's own type.
      return new ActivityChongzhiDianfeiBinding((NestedScrollView) rootView, clInfo, clPrice, clRule,
          edtArea, edtHu, tvArea, tvCommit, tvHint, tvHu, tvPrice1, tvPrice2, tvPrice3, tvRule);
    }
    // getResourceName turns the int into its package:type/entry form, so the message ends in
    // something like id/clRule; only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
