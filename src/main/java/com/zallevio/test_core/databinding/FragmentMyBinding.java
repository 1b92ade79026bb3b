/*
 * Holds typed references to the views of the fragment_my layout, so callers can reach them without
 * repeated lookups. Either inflate method builds the view tree from that layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds each required child by id and passes them
 * all to the private constructor. Every field is final and set once, so a binding always matches
 * exactly one inflated tree. If any required child is missing, bind throws instead of returning a
 * partial binding.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All 37 public child fields and the private root are filled only through bind, so no instance
 * exists with any of them null.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to NestedScrollView; it stays private and is
   * reached through getRoot, while every public field below sits inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flDfh;

  @NonNull
  public final FrameLayout flDfk;

  @NonNull
  public final FrameLayout flDpj;

  @NonNull
  public final FrameLayout flDsh;

  @NonNull
  public final FrameLayout fltuikuan;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgGoVip;

  @NonNull
  public final ImageView imgHasVip;

  @NonNull
  public final ImageView imgHuaZhuan;

  @NonNull
  public final ImageView imgLevelXing;

  @NonNull
  public final ImageView imgMyxing;

  /**
   * Typed as the rounded-image library's view rather than ImageView, so the view under this id in
   * the layout must be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView myCar;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final LinearLayout tempZhong;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCang;

  @NonNull
  public final TextView tvDfh;

  @NonNull
  public final TextView tvDfk;

  @NonNull
  public final TextView tvDpj;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvShimingStatus;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZhongzi;

  @NonNull
  public final TextView tvtuikuan;

  /**
   * Private so that bind is the only way to build a binding; it stores each reference and checks
   * nothing, relying on bind having already rejected missing views.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flAd, @NonNull FrameLayout flDfh, @NonNull FrameLayout flDfk,
      @NonNull FrameLayout flDpj, @NonNull FrameLayout flDsh, @NonNull FrameLayout fltuikuan,
      @NonNull ImageView imgArrow, @NonNull ImageView imgGoVip, @NonNull ImageView imgHasVip,
      @NonNull ImageView imgHuaZhuan, @NonNull ImageView imgLevelXing, @NonNull ImageView imgMyxing,
      @NonNull RoundedImageView imgUser, @NonNull LinearLayout llVip, @NonNull TextView myCar,
      @NonNull LinearLayout temp, @NonNull LinearLayout tempZhong, @NonNull TextView tvAddress,
      @NonNull TextView tvCang, @NonNull TextView tvDfh, @NonNull TextView tvDfk,
      @NonNull TextView tvDpj, @NonNull TextView tvDsh, @NonNull TextView tvHint,
      @NonNull TextView tvInvite, @NonNull TextView tvJifen, @NonNull TextView tvKefu,
      @NonNull TextView tvMore, @NonNull TextView tvSetting, @NonNull TextView tvShiming,
      @NonNull TextView tvShimingStatus, @NonNull TextView tvTeam, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvZhongzi, @NonNull TextView tvtuikuan) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flAd = flAd;
    this.flDfh = flDfh;
    this.flDfk = flDfk;
    this.flDpj = flDpj;
    this.flDsh = flDsh;
    this.fltuikuan = fltuikuan;
    this.imgArrow = imgArrow;
    this.imgGoVip = imgGoVip;
    this.imgHasVip = imgHasVip;
    this.imgHuaZhuan = imgHuaZhuan;
    this.imgLevelXing = imgLevelXing;
    this.imgMyxing = imgMyxing;
    this.imgUser = imgUser;
    this.llVip = llVip;
    this.myCar = myCar;
    this.temp = temp;
    this.tempZhong = tempZhong;
    this.tvAddress = tvAddress;
    this.tvCang = tvCang;
    this.tvDfh = tvDfh;
    this.tvDfk = tvDfk;
    this.tvDpj = tvDpj;
    this.tvDsh = tvDsh;
    this.tvHint = tvHint;
    this.tvInvite = tvInvite;
    this.tvJifen = tvJifen;
    this.tvKefu = tvKefu;
    this.tvMore = tvMore;
    this.tvSetting = tvSetting;
    this.tvShiming = tvShiming;
    this.tvShimingStatus = tvShimingStatus;
    this.tvTeam = tvTeam;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvZhongzi = tvZhongzi;
    this.tvtuikuan = tvtuikuan;
  }

  /**
   * Returns the same NestedScrollView that bind received on every call; nothing is created or
   * looked up here.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams from the root's layout_
   * attributes and nothing is attached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused here, so the inflater can build LayoutParams
    // fitting that parent for the root while attaching stays under this method's own flag.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object refers to the very tree now held by
    // the parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and stops at the first one not
   * found. rootView must itself be the layout's NestedScrollView root; another root type passes
   * the lookups but fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported: a
    // layout lacking both tvHint and tvTeam yields an error naming tvHint, and nothing after
    // tvHint is searched.
    missingId: {
      id = R.id.clTitle;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // the local's declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.flDfh;
      FrameLayout flDfh = rootView.findViewById(id);
      if (flDfh == null) {
        break missingId;
      }

      id = R.id.flDfk;
      FrameLayout flDfk = rootView.findViewById(id);
      if (flDfk == null) {
        break missingId;
      }

      id = R.id.flDpj;
      FrameLayout flDpj = rootView.findViewById(id);
      if (flDpj == null) {
        break missingId;
      }

      id = R.id.flDsh;
      FrameLayout flDsh = rootView.findViewById(id);
      if (flDsh == null) {
        break missingId;
      }

      id = R.id.fltuikuan;
      FrameLayout fltuikuan = rootView.findViewById(id);
      if (fltuikuan == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgGoVip;
      ImageView imgGoVip = rootView.findViewById(id);
      if (imgGoVip == null) {
        break missingId;
      }

      id = R.id.imgHasVip;
      ImageView imgHasVip = rootView.findViewById(id);
      if (imgHasVip == null) {
        break missingId;
      }

      id = R.id.imgHuaZhuan;
      ImageView imgHuaZhuan = rootView.findViewById(id);
      if (imgHuaZhuan == null) {
        break missingId;
      }

      id = R.id.imgLevelXing;
      ImageView imgLevelXing = rootView.findViewById(id);
      if (imgLevelXing == null) {
        break missingId;
      }

      id = R.id.imgMyxing;
      ImageView imgMyxing = rootView.findViewById(id);
      if (imgMyxing == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundedImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.myCar;
      TextView myCar = rootView.findViewById(id);
      if (myCar == null) {
        break missingId;
      }

      id = R.id.temp;
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The id is looked up by its resource spelling temp_zhong but stored in the camel-case field
      // tempZhong.
      id = R.id.temp_zhong;
      LinearLayout tempZhong = rootView.findViewById(id);
      if (tempZhong == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCang;
      TextView tvCang = rootView.findViewById(id);
      if (tvCang == null) {
        break missingId;
      }

      id = R.id.tvDfh;
      TextView tvDfh = rootView.findViewById(id);
      if (tvDfh == null) {
        break missingId;
      }

      id = R.id.tvDfk;
      TextView tvDfk = rootView.findViewById(id);
      if (tvDfk == null) {
        break missingId;
      }

      id = R.id.tvDpj;
      TextView tvDpj = rootView.findViewById(id);
      if (tvDpj == null) {
        break missingId;
      }

      id = R.id.tvDsh;
      TextView tvDsh = rootView.findViewById(id);
      if (tvDsh == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvShiming;
      TextView tvShiming = rootView.findViewById(id);
      if (tvShiming == null) {
        break missingId;
      }

      id = R.id.tvShimingStatus;
      TextView tvShimingStatus = rootView.findViewById(id);
      if (tvShimingStatus == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZhongzi;
      TextView tvZhongzi = rootView.findViewById(id);
      if (tvZhongzi == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all 37 locals are non-null.
      id = R.id.tvtuikuan;
      TextView tvtuikuan = rootView.findViewById(id);
      if (tvtuikuan == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root of the wrong class shows up
      // here as ClassCastException, never as the missing-view error below.
      return new FragmentMyBinding((NestedScrollView) rootView, clTitle, flAd, flDfh, flDfk, flDpj,
          flDsh, fltuikuan, imgArrow, imgGoVip, imgHasVip, imgHuaZhuan, imgLevelXing, imgMyxing,
          imgUser, llVip, myCar, temp, tempZhong, tvAddress, tvCang, tvDfh, tvDfk, tvDpj, tvDsh,
          tvHint, tvInvite, tvJifen, tvKefu, tvMore, tvSetting, tvShiming, tvShimingStatus, tvTeam,
          tvUserId, tvUserName, tvZhongzi, tvtuikuan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example ending in id/tvHint, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported by throwing, never by returning null, so callers need no
    // null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
