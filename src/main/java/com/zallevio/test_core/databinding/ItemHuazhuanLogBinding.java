/*
 * Wraps the item_huazhuan_log layout: bind looks up the three text views by id once, and the
 * instance then hands them out as final fields, so callers never search the view tree again. Both
 * inflate overloads end in bind, so a layout that lacks any of the ids fails at inflation rather
 * than at first use.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

/**
 * Holds the views of item_huazhuan_log: one transfer record: title, time and amount.
 */
public final class ItemHuazhuanLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHuazhuanLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuazhuanLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuazhuanLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams. Adding is
    // left to attachToParent, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_huazhuan_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuazhuanLogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so when a lookup fails the message below names the first
    // missing view in check order.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHuazhuanLogBinding((ConstraintLayout) rootView, tvPrice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
