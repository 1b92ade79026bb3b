/*
 * Binds the activity_hyd_log layout, rooted at a ConstraintLayout, to eight typed fields: a
 * ConstraintLayout, a Guideline, two TextViews, three TwoTextview widgets and a NoScrollViewPager.
 * The inflate overloads pass the inflated root to bind, which checks each id in order and either
 * builds the instance or throws a NullPointerException naming the first id it could not find.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zallevio.common.password.widget.TwoTextview;
import com.zallevio.core.widget.NoScrollViewPager;
import com.zallevio.test_core.R;

public final class ActivityHydLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.hyd_info while the field is named hydInfo, so a search for one name will not
   * turn up the other.
   */
  @NonNull
  public final ConstraintLayout hydInfo;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tabGeren;

  @NonNull
  public final TextView tabTeam;

  @NonNull
  public final TwoTextview tvGeren;

  @NonNull
  public final TwoTextview tvTeam;

  @NonNull
  public final TwoTextview tvTotal;

  /**
   * A NoScrollViewPager stored as-is; the binding sets no adapter or pages on it.
   */
  @NonNull
  public final NoScrollViewPager vpLog;

  /**
   * Private, so bind is the only way to create an instance, and only after every argument was
   * checked for null.
   */
  private ActivityHydLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hydInfo, @NonNull Guideline line, @NonNull TextView tabGeren,
      @NonNull TextView tabTeam, @NonNull TwoTextview tvGeren, @NonNull TwoTextview tvTeam,
      @NonNull TwoTextview tvTotal, @NonNull NoScrollViewPager vpLog) {
    this.rootView = rootView;
    this.hydInfo = hydInfo;
    this.line = line;
    this.tabGeren = tabGeren;
    this.tabTeam = tabTeam;
    this.tvGeren = tvGeren;
    this.tvTeam = tvTeam;
    this.tvTotal = tvTotal;
    this.vpLog = vpLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHydLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static ActivityHydLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hyd_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHydLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves the missing id in place for the
      // message below.
      id = R.id.hyd_info;
      ConstraintLayout hydInfo = rootView.findViewById(id);
      if (hydInfo == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabGeren;
      TextView tabGeren = rootView.findViewById(id);
      if (tabGeren == null) {
        break missingId;
      }

      id = R.id.tabTeam;
      TextView tabTeam = rootView.findViewById(id);
      if (tabTeam == null) {
        break missingId;
      }

      id = R.id.tvGeren;
      TwoTextview tvGeren = rootView.findViewById(id);
      if (tvGeren == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TwoTextview tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TwoTextview tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vpLog;
      NoScrollViewPager vpLog = rootView.findViewById(id);
      if (vpLog == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the given root to be a ConstraintLayout.
      return new ActivityHydLogBinding((ConstraintLayout) rootView, hydInfo, line, tabGeren,
          tabTeam, tvGeren, tvTeam, tvTotal, vpLog);
    }
    // A name lookup on the failing id turns it into readable text; an id with no name in these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
