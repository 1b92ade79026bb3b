/*
 * Binds the views of the activity_good_detail layout to typed fields so callers can use them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves each required id under that
 * root in a fixed order and hands the results to the private constructor. An instance exists only
 * after every lookup has succeeded, so each public field is a non-null, final reference for the
 * instance's whole life.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.zallevio.test_core.view.CountTimerView;
import com.zallevio.test_core.view.PriceView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGoodDetailBinding implements ViewBinding {
  /**
   * The view given to bind, stored after its cast to ConstraintLayout; getRoot returns this same
   * object, so it is the root of the tree the other fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Mytitle;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView fuwu;

  /**
   * Held as a TextView, the type bind looks it up as, so image-specific methods are not available
   * on it through this field.
   */
  @NonNull
  public final TextView imgAddCar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lltime;

  @NonNull
  public final TextView pingzhi;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * A PriceView from this module's view package, looked up under R.id.temp like any other required
   * view.
   */
  @NonNull
  public final PriceView temp;

  @NonNull
  public final CountTimerView timeView;

  @NonNull
  public final TextView tvCangNum;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvImgBuy;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShouchang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZixun;

  @NonNull
  public final TextView yunfei;

  @NonNull
  public final TextView ziti;

  /**
   * Private, so instances come only from bind. It stores each argument as given without checking,
   * relying on bind to have thrown already for any null lookup; the argument order must match the
   * order bind passes them.
   */
  private ActivityGoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Mytitle, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clHot,
      @NonNull ConstraintLayout clInfo, @NonNull TextView fuwu, @NonNull TextView imgAddCar,
      @NonNull ImageView imgBack, @NonNull ImageView imgCar, @NonNull ImageView imgShare,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout lltime, @NonNull TextView pingzhi,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvImage, @NonNull PriceView temp,
      @NonNull CountTimerView timeView, @NonNull TextView tvCangNum,
      @NonNull TextView tvChangePrice, @NonNull TextView tvDes, @NonNull TextView tvHot,
      @NonNull TextView tvImgBuy, @NonNull TextView tvRank, @NonNull TextView tvSaleNum,
      @NonNull TextView tvShouchang, @NonNull TextView tvTitle, @NonNull TextView tvZixun,
      @NonNull TextView yunfei, @NonNull TextView ziti) {
    this.rootView = rootView;
    this.Mytitle = Mytitle;
    this.banner = banner;
    this.clHint = clHint;
    this.clHot = clHot;
    this.clInfo = clInfo;
    this.fuwu = fuwu;
    this.imgAddCar = imgAddCar;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgShare = imgShare;
    this.llBottom = llBottom;
    this.lltime = lltime;
    this.pingzhi = pingzhi;
    this.rvHot = rvHot;
    this.rvImage = rvImage;
    this.temp = temp;
    this.timeView = timeView;
    this.tvCangNum = tvCangNum;
    this.tvChangePrice = tvChangePrice;
    this.tvDes = tvDes;
    this.tvHot = tvHot;
    this.tvImgBuy = tvImgBuy;
    this.tvRank = tvRank;
    this.tvSaleNum = tvSaleNum;
    this.tvShouchang = tvShouchang;
    this.tvTitle = tvTitle;
    this.tvZixun = tvZixun;
    this.yunfei = yunfei;
    this.ziti = ziti;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout rather than View so callers get the
   * concrete root class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: nothing is attached, and the root's layout_ attributes from the XML
   * are not turned into LayoutParams because there is no container to generate them.
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
   * receives the inflated root rather than the parent that inflate returns when it attaches.
   * Passing parent still lets the inflater build LayoutParams suited to that container. A true
   * attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, then calls findViewById on rootView and breaks out of the
   * labelled block on null, so the code after the block knows which view was absent. Lookups run
   * in declaration order and stop at the first miss: if Mytitle is found but banner and clHint are
   * both absent, the break happens at banner and only its name appears in the message.
   */
  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Mytitle;
      ConstraintLayout Mytitle = rootView.findViewById(id);
      if (Mytitle == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clHint;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clHot;
      ConstraintLayout clHot = rootView.findViewById(id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.fuwu;
      TextView fuwu = rootView.findViewById(id);
      if (fuwu == null) {
        break missingId;
      }

      id = R.id.imgAddCar;
      TextView imgAddCar = rootView.findViewById(id);
      if (imgAddCar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lltime;
      LinearLayout lltime = rootView.findViewById(id);
      if (lltime == null) {
        break missingId;
      }

      id = R.id.pingzhi;
      TextView pingzhi = rootView.findViewById(id);
      if (pingzhi == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.temp;
      PriceView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.timeView;
      CountTimerView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tvCangNum;
      TextView tvCangNum = rootView.findViewById(id);
      if (tvCangNum == null) {
        break missingId;
      }

      id = R.id.tvChangePrice;
      TextView tvChangePrice = rootView.findViewById(id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvImgBuy;
      TextView tvImgBuy = rootView.findViewById(id);
      if (tvImgBuy == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvShouchang;
      TextView tvShouchang = rootView.findViewById(id);
      if (tvShouchang == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfei = rootView.findViewById(id);
      if (yunfei == null) {
        break missingId;
      }

      id = R.id.ziti;
      TextView ziti = rootView.findViewById(id);
      if (ziti == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes rootView is a
      // ConstraintLayout; another root type throws ClassCastException here, after every child was
      // found.
      return new ActivityGoodDetailBinding((ConstraintLayout) rootView, Mytitle, banner, clHint,
          clHot, clInfo, fuwu, imgAddCar, imgBack, imgCar, imgShare, llBottom, lltime, pingzhi,
          rvHot, rvImage, temp, timeView, tvCangNum, tvChangePrice, tvDes, tvHot, tvImgBuy, tvRank,
          tvSaleNum, tvShouchang, tvTitle, tvZixun, yunfei, ziti);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; if the id has no entry in these resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name, the same exception for
    // direct bind calls and for both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
