/*
 * Binds the activity_order_detail layout to typed references for its twenty-three child views
 * under a NestedScrollView root: a ConstraintLayout, a RoundedImageView, a RecyclerView and twenty
 * TextViews. Callers either inflate through one of the overloads or call bind on a tree they
 * already hold, and both paths end in the same ordered lookup. Each lookup must return non-null
 * before the next runs. The private constructor receives only the complete set, so every public
 * field of a returned instance is non-null.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrowed NestedScrollView type, so callers need no
   * cast to use scroll methods.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * clInfo, imgGood and rvLog are the only fields that are not TextViews; their ids must match
   * ConstraintLayout, RoundedImageView and RecyclerView elements, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RoundedImageView imgGood;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoujian;

  @NonNull
  public final TextView tvShoujianren;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvWuliu;

  /**
   * Parameter order must match the argument list in bind exactly; since twenty arguments share the
   * TextView type, a swapped pair would still compile and bind the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clInfo, @NonNull RoundedImageView imgGood,
      @NonNull RecyclerView rvLog, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvCopy2, @NonNull TextView tvHeji, @NonNull TextView tvInfo,
      @NonNull TextView tvLogo, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvNoContent, @NonNull TextView tvNum, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvShoujian,
      @NonNull TextView tvShoujianren, @NonNull TextView tvSku, @NonNull TextView tvWuliu) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.imgGood = imgGood;
    this.rvLog = rvLog;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvHeji = tvHeji;
    this.tvInfo = tvInfo;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNoContent = tvNoContent;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvShoujian = tvShoujian;
    this.tvShoujianren = tvShoujianren;
    this.tvSku = tvSku;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning parent, so root is always the layout's
    // own top view that bind expects; parent only supplies layout params. attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // break missingId leaves the block without reaching its return, so control falls through to
    // the throw after it; the block cannot complete normally because it ends in a return.
    missingId: {
      id = R.id.clInfo;
      // findViewById checks rootView itself and then its descendants, so an id placed on the root
      // would also match.
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.imgGood;
      RoundedImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = rootView.findViewById(id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopy2;
      TextView tvCopy2 = rootView.findViewById(id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tvHeji;
      TextView tvHeji = rootView.findViewById(id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      // tvNoContent is required like every other view here; the lookup finds it whether the layout
      // shows or hides it.
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShoujian;
      TextView tvShoujian = rootView.findViewById(id);
      if (tvShoujian == null) {
        break missingId;
      }

      id = R.id.tvShoujianren;
      TextView tvShoujianren = rootView.findViewById(id);
      if (tvShoujianren == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvWuliu;
      TextView tvWuliu = rootView.findViewById(id);
      if (tvWuliu == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the NestedScrollView cast then
      // applies to the root itself, and a root of another class throws ClassCastException rather
      // than the missing-view message.
      return new ActivityOrderDetailBinding((NestedScrollView) rootView, clInfo, imgGood, rvLog,
          tvAddress, tvCopy, tvCopy2, tvHeji, tvInfo, tvLogo, tvName, tvNo, tvNoContent, tvNum,
          tvOrder, tvOrderNo, tvOrderTime, tvPayTime, tvPayType, tvPrice, tvShoujian, tvShoujianren,
          tvSku, tvWuliu);
    }
    // Example: if the first twelve lookups succeed and tvNum is absent, id holds R.id.tvNum here
    // and the message ends with that resource's package:id/tvNum name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
