/*
 * Holds direct references to the views of the activity_my_team layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twenty-one child ids in a fixed order and then builds the object through the
 * private constructor. A lookup that returns null aborts binding with a NullPointerException
 * naming that resource, so a returned instance never has a null field. The root must be a
 * NestedScrollView.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.common.password.widget.TwoTextview;
import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RoundedImageView imgUser;

  /**
   * line through linetemp are typed as plain View, so their lookups accept any view class that
   * carries those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line22;

  @NonNull
  public final View line3;

  @NonNull
  public final View linetemp;

  @NonNull
  public final TwoTextview tvFriendNum;

  @NonNull
  public final TwoTextview tvHYDaqu;

  @NonNull
  public final TwoTextview tvHYGeren;

  @NonNull
  public final TextView tvHyLog;

  @NonNull
  public final TwoTextview tvHyTotal;

  @NonNull
  public final TwoTextview tvHyXiaoqu;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TwoTextview tvShiming1;

  @NonNull
  public final TwoTextview tvShiming2;

  @NonNull
  public final TwoTextview tvShimingNum;

  @NonNull
  public final TextView tvYonghuList;

  @NonNull
  public final TextView tvZhituiLog;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * constructor itself stores references and checks nothing.
   */
  private ActivityMyTeamBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgCall,
      @NonNull RoundedImageView imgUser, @NonNull View line, @NonNull View line2,
      @NonNull View line22, @NonNull View line3, @NonNull View linetemp,
      @NonNull TwoTextview tvFriendNum, @NonNull TwoTextview tvHYDaqu,
      @NonNull TwoTextview tvHYGeren, @NonNull TextView tvHyLog, @NonNull TwoTextview tvHyTotal,
      @NonNull TwoTextview tvHyXiaoqu, @NonNull TextView tvId, @NonNull TextView tvLevel,
      @NonNull TextView tvNickName, @NonNull TwoTextview tvShiming1, @NonNull TwoTextview tvShiming2,
      @NonNull TwoTextview tvShimingNum, @NonNull TextView tvYonghuList,
      @NonNull TextView tvZhituiLog) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgUser = imgUser;
    this.line = line;
    this.line2 = line2;
    this.line22 = line22;
    this.line3 = line3;
    this.linetemp = linetemp;
    this.tvFriendNum = tvFriendNum;
    this.tvHYDaqu = tvHYDaqu;
    this.tvHYGeren = tvHYGeren;
    this.tvHyLog = tvHyLog;
    this.tvHyTotal = tvHyTotal;
    this.tvHyXiaoqu = tvHyXiaoqu;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
    this.tvShiming1 = tvShiming1;
    this.tvShiming2 = tvShiming2;
    this.tvShimingNum = tvShimingNum;
    this.tvYonghuList = tvYonghuList;
    this.tvZhituiLog = tvZhituiLog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root has no parent to build layout
    // params from and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while parent still supplies the root's layout params. Attaching is then done by
    // hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing id the exception is thrown with root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.imgCall;
      // findViewById searches rootView and its descendants and is generic, so the assignment casts
      // the result to ImageView; a view of another class under this id throws ClassCastException
      // before reaching the null check.
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line22;
      View line22 = rootView.findViewById(id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linetemp;
      View linetemp = rootView.findViewById(id);
      if (linetemp == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      // tvFriendNum and the other TwoTextview locals rely on the same typed assignment, so their
      // ids must belong to TwoTextview elements in the layout.
      TwoTextview tvFriendNum = rootView.findViewById(id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tvHY_daqu;
      TwoTextview tvHYDaqu = rootView.findViewById(id);
      if (tvHYDaqu == null) {
        break missingId;
      }

      id = R.id.tvHY_geren;
      TwoTextview tvHYGeren = rootView.findViewById(id);
      if (tvHYGeren == null) {
        break missingId;
      }

      id = R.id.tvHy_log;
      TextView tvHyLog = rootView.findViewById(id);
      if (tvHyLog == null) {
        break missingId;
      }

      id = R.id.tv_hy_total;
      TwoTextview tvHyTotal = rootView.findViewById(id);
      if (tvHyTotal == null) {
        break missingId;
      }

      id = R.id.tv_hy_xiaoqu;
      TwoTextview tvHyXiaoqu = rootView.findViewById(id);
      if (tvHyXiaoqu == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_shiming_1;
      TwoTextview tvShiming1 = rootView.findViewById(id);
      if (tvShiming1 == null) {
        break missingId;
      }

      id = R.id.tvShiming_2;
      TwoTextview tvShiming2 = rootView.findViewById(id);
      if (tvShiming2 == null) {
        break missingId;
      }

      id = R.id.tvShiming_num;
      TwoTextview tvShimingNum = rootView.findViewById(id);
      if (tvShimingNum == null) {
        break missingId;
      }

      id = R.id.tv_yonghu_list;
      TextView tvYonghuList = rootView.findViewById(id);
      if (tvYonghuList == null) {
        break missingId;
      }

      id = R.id.tv_zhitui_log;
      TextView tvZhituiLog = rootView.findViewById(id);
      if (tvZhituiLog == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all twenty-one lookups succeed; a root of
      // another class fails here with ClassCastException, not the missing-view message.
      return new ActivityMyTeamBinding((NestedScrollView) rootView, imgCall, imgUser, line, line2,
          line22, line3, linetemp, tvFriendNum, tvHYDaqu, tvHYGeren, tvHyLog, tvHyTotal,
          tvHyXiaoqu, tvId, tvLevel, tvNickName, tvShiming1, tvShiming2, tvShimingNum, tvYonghuList,
          tvZhituiLog);
    }
    // Example: if imgCall and imgUser are found but line is not, id still equals R.id.line, so
    // getResourceName returns that entry's full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
