/*
 * Wraps item_new_sku, whose root is a LinearLayout: bind finds the TagFlowLayout and the title
 * TextView and returns them as final fields. This binding sets no adapter on the flow layout and
 * fills in no text; both are left to the caller after bind returns.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of item_new_sku: one attribute of the sku dialog: its name and the tags of its values.
 */
public final class ItemNewSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemNewSkuBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams; whether the root is attached is decided by the flag,
    // and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSkuBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked, flowLayout first, so if both are missing the exception names
    // flowLayout.
    missingId: {
      id = R.id.flowLayout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ItemNewSkuBinding((LinearLayout) rootView, flowLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
