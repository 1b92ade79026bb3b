/*
 * Inflates or wraps count_down_timer, rooted at a LinearLayout, and keeps final references to four
 * LinearLayouts and twelve TextViews. Both inflate overloads end in bind. bind looks up all
 * sixteen views in declaration order and builds the binding only once every one is present. The
 * binding writes no text or visibility itself; any values shown in these views come from callers
 * using the references.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class CountDownTimerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found by ID anywhere beneath the root, not by position. A view can move to
   * another container in the layout without affecting this class, as long as its ID and type stay
   * the same.
   */
  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llMinute;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llthree;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvMinDecade;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSecDecade;

  @NonNull
  public final TextView tvSecUnit;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeDecade;

  @NonNull
  public final TextView tvThreeUnit;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only bind calls this, with each argument already checked for null, in the order the fields are
   * declared.
   */
  private CountDownTimerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHour,
      @NonNull LinearLayout llMinute, @NonNull LinearLayout llSecond, @NonNull LinearLayout llthree,
      @NonNull TextView tvHourDecade, @NonNull TextView tvHourUnit, @NonNull TextView tvMiao,
      @NonNull TextView tvMinDecade, @NonNull TextView tvMinUnit, @NonNull TextView tvOne,
      @NonNull TextView tvSecDecade, @NonNull TextView tvSecUnit, @NonNull TextView tvThree,
      @NonNull TextView tvThreeDecade, @NonNull TextView tvThreeUnit, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llHour = llHour;
    this.llMinute = llMinute;
    this.llSecond = llSecond;
    this.llthree = llthree;
    this.tvHourDecade = tvHourDecade;
    this.tvHourUnit = tvHourUnit;
    this.tvMiao = tvMiao;
    this.tvMinDecade = tvMinDecade;
    this.tvMinUnit = tvMinUnit;
    this.tvOne = tvOne;
    this.tvSecDecade = tvSecDecade;
    this.tvSecUnit = tvSecUnit;
    this.tvThree = tvThree;
    this.tvThreeDecade = tvThreeDecade;
    this.tvThreeUnit = tvThreeUnit;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes get no container LayoutParams.
   */
  @NonNull
  public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching, if asked for, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it pointing at the failing view; a
      // view with the right ID but wrong type throws ClassCastException on assignment instead.
      id = R.id.llHour;
      LinearLayout llHour = rootView.findViewById(id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llMinute;
      LinearLayout llMinute = rootView.findViewById(id);
      if (llMinute == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      // Looked up with the all-lowercase ID llthree, unlike llHour, llMinute and llSecond; the
      // message for a miss shows that spelling.
      id = R.id.llthree;
      LinearLayout llthree = rootView.findViewById(id);
      if (llthree == null) {
        break missingId;
      }

      id = R.id.tvHourDecade;
      TextView tvHourDecade = rootView.findViewById(id);
      if (tvHourDecade == null) {
        break missingId;
      }

      id = R.id.tvHourUnit;
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tvMiao;
      TextView tvMiao = rootView.findViewById(id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tvMinDecade;
      TextView tvMinDecade = rootView.findViewById(id);
      if (tvMinDecade == null) {
        break missingId;
      }

      id = R.id.tvMinUnit;
      TextView tvMinUnit = rootView.findViewById(id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSecDecade;
      TextView tvSecDecade = rootView.findViewById(id);
      if (tvSecDecade == null) {
        break missingId;
      }

      id = R.id.tvSecUnit;
      TextView tvSecUnit = rootView.findViewById(id);
      if (tvSecUnit == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvThreeDecade;
      TextView tvThreeDecade = rootView.findViewById(id);
      if (tvThreeDecade == null) {
        break missingId;
      }

      id = R.id.tvThreeUnit;
      TextView tvThreeUnit = rootView.findViewById(id);
      if (tvThreeUnit == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, after all
      // sixteen lookups have passed.
      return new CountDownTimerBinding((LinearLayout) rootView, llHour, llMinute, llSecond, llthree,
          tvHourDecade, tvHourUnit, tvMiao, tvMinDecade, tvMinUnit, tvOne, tvSecDecade, tvSecUnit,
          tvThree, tvThreeDecade, tvThreeUnit, tvTwo);
    }
    // Reached only through a break; getResourceName yields the package:type/entry name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
