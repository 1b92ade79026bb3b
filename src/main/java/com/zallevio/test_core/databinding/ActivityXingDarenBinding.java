/*
 * Inflates or wraps the activity_xing_daren layout and keeps final references to its root
 * ConstraintLayout and sixteen required child views. Both inflate overloads end in bind. bind
 * resolves the views in declaration order and stops at the first one that is absent. Otherwise it
 * passes all of them to the private constructor. Nothing here sets content on the views, so the
 * binding only hands out references for callers to fill.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.CustomTitleView;
import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityXingDarenBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMy;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final CustomTitleView myTitle;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvFenghong;

  @NonNull
  public final TextView tvGuoshiBao;

  @NonNull
  public final TextView tvJIndu;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvOnce;

  @NonNull
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private ActivityXingDarenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clMy,
      @NonNull RoundedImageView imgUser, @NonNull CustomTitleView myTitle,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvProgress, @NonNull TextView tvFenghong,
      @NonNull TextView tvGuoshiBao, @NonNull TextView tvJIndu, @NonNull TextView tvLevel,
      @NonNull TextView tvMore, @NonNull TextView tvMyLevel, @NonNull TextView tvOnce,
      @NonNull TextView tvQuanyi, @NonNull TextView tvUserId, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clMy = clMy;
    this.imgUser = imgUser;
    this.myTitle = myTitle;
    this.rvLevel = rvLevel;
    this.rvProgress = rvProgress;
    this.tvFenghong = tvFenghong;
    this.tvGuoshiBao = tvGuoshiBao;
    this.tvJIndu = tvJIndu;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvMyLevel = tvMyLevel;
    this.tvOnce = tvOnce;
    this.tvQuanyi = tvQuanyi;
    this.tvUserId = tvUserId;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes get no container LayoutParams; the three-argument
   * overload can supply a parent for that.
   */
  @NonNull
  public static ActivityXingDarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent, and attaching is handled below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xing_daren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXingDarenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a check fails, it holds the exact ID to report.
      id = R.id.clInfo;
      // A view found by this ID but of another type throws ClassCastException on assignment
      // instead of reaching the null check.
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clMy;
      ConstraintLayout clMy = rootView.findViewById(id);
      if (clMy == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CustomTitleView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      // The field is rvProgress but the layout ID is rv_progress, so a missing view here is
      // reported under the name rv_progress.
      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tvFenghong;
      TextView tvFenghong = rootView.findViewById(id);
      if (tvFenghong == null) {
        break missingId;
      }

      id = R.id.tvGuoshiBao;
      TextView tvGuoshiBao = rootView.findViewById(id);
      if (tvGuoshiBao == null) {
        break missingId;
      }

      id = R.id.tvJIndu;
      TextView tvJIndu = rootView.findViewById(id);
      if (tvJIndu == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMyLevel;
      TextView tvMyLevel = rootView.findViewById(id);
      if (tvMyLevel == null) {
        break missingId;
      }

      id = R.id.tvOnce;
      TextView tvOnce = rootView.findViewById(id);
      if (tvOnce == null) {
        break missingId;
      }

      id = R.id.tvQuanyi;
      TextView tvQuanyi = rootView.findViewById(id);
      if (tvQuanyi == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // viewBg is looked up as a plain View, so any view type with this ID passes the check.
      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityXingDarenBinding((ConstraintLayout) rootView, clInfo, clMy, imgUser,
          myTitle, rvLevel, rvProgress, tvFenghong, tvGuoshiBao, tvJIndu, tvLevel, tvMore, tvMyLevel,
          tvOnce, tvQuanyi, tvUserId, viewBg);
    }
    // Only reached by a break; getResourceName gives the package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
