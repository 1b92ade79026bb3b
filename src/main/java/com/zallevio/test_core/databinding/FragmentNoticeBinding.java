/*
 * Binds the fragment_notice layout: inflate builds the tree and optionally adds it to a parent,
 * then bind finds the four required children under the LinearLayout root and hands them to the
 * private constructor. A missing child stops binding with an exception naming its id, so every
 * field of a returned binding is non-null.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallevio.test_core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotice;

  /**
   * Typed as the MagicIndicator library view, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewPager vpNotice;

  private FragmentNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotice,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llTitle,
      @NonNull ViewPager vpNotice) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.indicator = indicator;
    this.llTitle = llTitle;
    this.vpNotice = vpNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run as imgNotice, indicator, llTitle, vpNotice; when several are absent, only the
    // first absent one is reported.
    missingId: {
      id = R.id.imgNotice;
      ImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.vpNotice;
      ViewPager vpNotice = rootView.findViewById(id);
      if (vpNotice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes after all lookups, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentNoticeBinding((LinearLayout) rootView, imgNotice, indicator, llTitle,
          vpNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
