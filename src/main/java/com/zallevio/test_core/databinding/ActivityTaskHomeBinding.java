/*
 * Binds R.layout.activity_task_home, exposing its LinearLayout root and eighteen child views:
 * three ImageViews, an inner LinearLayout, a SmartRefreshLayout, a RecyclerView and twelve
 * TextViews. Instances are built only through bind, reached directly or through either inflate
 * overload, and bind checks every id in order before the constructor assigns any field. The
 * binding only holds references: it sets no adapter on the RecyclerView and no listener on the
 * refresh layout, so callers configure those after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView block1;

  @NonNull
  public final ImageView block2;

  @NonNull
  public final ImageView block3;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGuotaoBao;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvGuoshi;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJinxing;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvRenwu;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvShixiao;

  @NonNull
  public final TextView tvTaskIndex;

  /**
   * Nineteen parameters are passed positionally and twelve of them are TextView, so the call in
   * bind must keep this exact order; a swapped pair of TextViews still compiles.
   */
  private ActivityTaskHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView block1,
      @NonNull ImageView block2, @NonNull ImageView block3, @NonNull LinearLayout indicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGuotaoBao,
      @NonNull TextView temp, @NonNull TextView tvAll, @NonNull TextView tvDo,
      @NonNull TextView tvGoShop, @NonNull TextView tvGuoshi, @NonNull TextView tvHint,
      @NonNull TextView tvJinxing, @NonNull TextView tvLog, @NonNull TextView tvRenwu,
      @NonNull TextView tvShengyu, @NonNull TextView tvShixiao, @NonNull TextView tvTaskIndex) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.rvGuotaoBao = rvGuotaoBao;
    this.temp = temp;
    this.tvAll = tvAll;
    this.tvDo = tvDo;
    this.tvGoShop = tvGoShop;
    this.tvGuoshi = tvGuoshi;
    this.tvHint = tvHint;
    this.tvJinxing = tvJinxing;
    this.tvLog = tvLog;
    this.tvRenwu = tvRenwu;
    this.tvShengyu = tvShengyu;
    this.tvShixiao = tvShixiao;
    this.tvTaskIndex = tvTaskIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and carries no layout params from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the inflater returns the LinearLayout root; if it
    // were true, parent would be returned and bind would search and cast parent instead.
    View root = inflater.inflate(R.layout.activity_task_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failed lookup. For example, if
    // block1 through refreshLayout are found but rvGuotaoBao is not, the message names
    // R.id.rvGuotaoBao and the remaining twelve TextView ids are never checked.
    missingId: {
      id = R.id.block1;
      ImageView block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      ImageView block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block3;
      ImageView block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with id refreshLayout that is not a SmartRefreshLayout, or an rvGuotaoBao that is
      // not a RecyclerView, throws ClassCastException at the assignment rather than taking the
      // break. Only absent ids produce the message below.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGuotaoBao;
      RecyclerView rvGuotaoBao = rootView.findViewById(id);
      if (rvGuotaoBao == null) {
        break missingId;
      }

      // temp is required like every other field, so removing this TextView from the layout makes
      // bind throw.
      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = rootView.findViewById(id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvGoShop;
      TextView tvGoShop = rootView.findViewById(id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tvGuoshi;
      TextView tvGuoshi = rootView.findViewById(id);
      if (tvGuoshi == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvJinxing;
      TextView tvJinxing = rootView.findViewById(id);
      if (tvJinxing == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvRenwu;
      TextView tvRenwu = rootView.findViewById(id);
      if (tvRenwu == null) {
        break missingId;
      }

      id = R.id.tvShengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tvShixiao;
      TextView tvShixiao = rootView.findViewById(id);
      if (tvShixiao == null) {
        break missingId;
      }

      id = R.id.tvTaskIndex;
      TextView tvTaskIndex = rootView.findViewById(id);
      if (tvTaskIndex == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a LinearLayout; indicator is a separate
      // LinearLayout found by its id.
      return new ActivityTaskHomeBinding((LinearLayout) rootView, block1, block2, block3, indicator,
          refreshLayout, rvGuotaoBao, temp, tvAll, tvDo, tvGoShop, tvGuoshi, tvHint, tvJinxing,
          tvLog, tvRenwu, tvShengyu, tvShixiao, tvTaskIndex);
    }
    // getResourceName yields a package:id/name string, so a missing tvTaskIndex gives a message
    // ending in ":id/tvTaskIndex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
