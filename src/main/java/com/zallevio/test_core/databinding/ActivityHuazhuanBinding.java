/*
 * Binds the activity_huazhuan layout, rooted at a NestedScrollView, to fourteen typed fields,
 * among them two EditText inputs, a Guideline, a CustomTitleView and seven TextViews. Either
 * inflate overload builds the tree and passes its root to bind, which looks up every id in a fixed
 * order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The instance then just holds the final
 * references.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.CustomTitleView;
import com.zallevio.test_core.R;

public final class ActivityHuazhuanBinding implements ViewBinding {
  /**
   * Root is a NestedScrollView; bind's cast requires the passed view to be one, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText edtNum1;

  @NonNull
  public final EditText edtNum2;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgHuazhuan;

  /**
   * A Guideline draws nothing but is still a required lookup, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final CustomTitleView myTitle;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHuaZhuanAll;

  @NonNull
  public final TextView tvMyGuoshi;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleInfo;

  /**
   * Private; called only from bind, with arguments in this exact order after each has been checked
   * for null.
   */
  private ActivityHuazhuanBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clInfo, @NonNull EditText edtNum1, @NonNull EditText edtNum2,
      @NonNull FrameLayout flAd, @NonNull ImageView imgHuazhuan, @NonNull Guideline line,
      @NonNull CustomTitleView myTitle, @NonNull TextView temp, @NonNull TextView tvCommit,
      @NonNull TextView tvHuaZhuanAll, @NonNull TextView tvMyGuoshi, @NonNull TextView tvRate,
      @NonNull TextView tvRule, @NonNull TextView tvRuleInfo) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.edtNum1 = edtNum1;
    this.edtNum2 = edtNum2;
    this.flAd = flAd;
    this.imgHuazhuan = imgHuazhuan;
    this.line = line;
    this.myTitle = myTitle;
    this.temp = temp;
    this.tvCommit = tvCommit;
    this.tvHuaZhuanAll = tvHuaZhuanAll;
    this.tvMyGuoshi = tvMyGuoshi;
    this.tvRate = tvRate;
    this.tvRule = tvRule;
    this.tvRuleInfo = tvRuleInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityHuazhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added afterwards when attachToParent is true,
   * which then needs a non-null parent, and bind always receives the inflated root itself.
   */
  @NonNull
  public static ActivityHuazhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huazhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from clInfo to tvRuleInfo and stop at the first null; for example, if edtNum2 and
   * tvRate are both absent, the break happens at edtNum2 and only that id is reported.
   */
  @NonNull
  public static ActivityHuazhuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before every lookup so that, after a break, it still holds the
    // id that was not found.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.edtNum1;
      EditText edtNum1 = rootView.findViewById(id);
      if (edtNum1 == null) {
        break missingId;
      }

      id = R.id.edtNum2;
      EditText edtNum2 = rootView.findViewById(id);
      if (edtNum2 == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.imgHuazhuan;
      ImageView imgHuazhuan = rootView.findViewById(id);
      if (imgHuazhuan == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CustomTitleView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvHuaZhuanAll;
      TextView tvHuaZhuanAll = rootView.findViewById(id);
      if (tvHuaZhuanAll == null) {
        break missingId;
      }

      id = R.id.tvMyGuoshi;
      TextView tvMyGuoshi = rootView.findViewById(id);
      if (tvMyGuoshi == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRuleInfo;
      TextView tvRuleInfo = rootView.findViewById(id);
      if (tvRuleInfo == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the NestedScrollView cast throws
      // ClassCastException if the view passed to bind has another type.
      return new ActivityHuazhuanBinding((NestedScrollView) rootView, clInfo, edtNum1, edtNum2,
          flAd, imgHuazhuan, line, myTitle, temp, tvCommit, tvHuaZhuanAll, tvMyGuoshi, tvRate,
          tvRule, tvRuleInfo);
    }
    // Converts the failing id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
