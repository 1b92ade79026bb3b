/*
 * Holds typed references to the views of the header_home layout, so callers reach the banner, the
 * two RecyclerViews, the texts, images and the timer without looking each one up again. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required id
 * beneath that root in a fixed order and either builds the holder or throws an exception naming
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it to
 * that type, and every reference is fixed at construction.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.zallevio.test_core.view.CountTimerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods, and
 * each instance wraps exactly one inflated tree.
 */
public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * clTime is an androidx Group, a ConstraintLayout helper rather than a container: setting its
   * visibility changes every view it references in the layout.
   */
  @NonNull
  public final Group clTime;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView des2;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final RecyclerView rvTimeGood;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ImageView temp;

  @NonNull
  public final ImageView temp2;

  /**
   * Assigning the findViewById result to a CountTimerView inserts a cast, so a view of another
   * type under R.id.timeView would throw ClassCastException in bind rather than break out of the
   * block.
   */
  @NonNull
  public final CountTimerView timeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvGonggao;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  private HeaderHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull Group clTime, @NonNull TextView des, @NonNull TextView des2,
      @NonNull ImageView imgGo, @NonNull ImageView imgTask, @NonNull RecyclerView rvTimeGood,
      @NonNull RecyclerView rvType, @NonNull ImageView temp, @NonNull ImageView temp2,
      @NonNull CountTimerView timeView, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvGonggao, @NonNull TextView tvMore, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTime = clTime;
    this.des = des;
    this.des2 = des2;
    this.imgGo = imgGo;
    this.imgTask = imgTask;
    this.rvTimeGood = rvTimeGood;
    this.rvType = rvType;
    this.temp = temp;
    this.temp2 = temp2;
    this.timeView = timeView;
    this.title = title;
    this.title2 = title2;
    this.tvGonggao = tvGonggao;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built against any container, and nothing
    // is attached, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // left to the explicit addView below because inflating with attach set to true would return
    // the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id below.
    int id;
    // The labeled block lets any failed lookup skip the constructor. id always holds the last id
    // tried, so the error names the first missing view. For example, if banner and clTime are
    // found but des is absent, the break leaves id equal to R.id.des and later ids are never
    // checked.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clTime;
      Group clTime = rootView.findViewById(id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.des2;
      TextView des2 = rootView.findViewById(id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = rootView.findViewById(id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgTask;
      ImageView imgTask = rootView.findViewById(id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.rvTimeGood;
      RecyclerView rvTimeGood = rootView.findViewById(id);
      if (rvTimeGood == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.temp;
      ImageView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp2;
      ImageView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.timeView;
      CountTimerView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvGonggao;
      TextView tvGonggao = rootView.findViewById(id);
      if (tvGonggao == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMore2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout's top view is
      // not a ConstraintLayout.
      return new HeaderHomeBinding((ConstraintLayout) rootView, banner, clTime, des, des2, imgGo,
          imgTask, rvTimeGood, rvType, temp, temp2, timeView, title, title2, tvGonggao, tvMore,
          tvMore2);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
