/*
 * Binds R.layout.activity_setting, a NestedScrollView root holding a FrameLayout named flAd and a
 * series of TextViews, each exposed as a final public field. Both inflate overloads lead into
 * bind. bind runs the lookups top to bottom and either returns a fully populated instance or
 * throws, naming the first id it could not find. Because every field is checked before the private
 * constructor runs, code holding an instance can read any field without a null check.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBindBank;

  @NonNull
  public final TextView tvBindZFB;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvChangePayPass;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvabout;

  @NonNull
  public final TextView tvclear;

  /**
   * Arguments are positional and ten of them share the TextView type. If bind passes two in
   * swapped order, the code still compiles but wires the wrong view to a field.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flAd,
      @NonNull TextView tvAddress, @NonNull TextView tvBindBank, @NonNull TextView tvBindZFB,
      @NonNull TextView tvChangeInfo, @NonNull TextView tvChangePass,
      @NonNull TextView tvChangePayPass, @NonNull TextView tvLogout, @NonNull TextView tvVersion,
      @NonNull TextView tvabout, @NonNull TextView tvclear) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.tvAddress = tvAddress;
    this.tvBindBank = tvBindBank;
    this.tvBindZFB = tvBindZFB;
    this.tvChangeInfo = tvChangeInfo;
    this.tvChangePass = tvChangePass;
    this.tvChangePayPass = tvChangePayPass;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
    this.tvabout = tvabout;
    this.tvclear = tvclear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the layout root for bind. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. For example,
    // with flAd through tvChangePass present and tvChangePayPass absent, the message names
    // R.id.tvChangePayPass and no later id is checked.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The layout id tvBind_bank is spelled differently from the field tvBindBank, so searching
      // for one name will not find the other.
      id = R.id.tvBind_bank;
      TextView tvBindBank = rootView.findViewById(id);
      if (tvBindBank == null) {
        break missingId;
      }

      id = R.id.tvBindZFB;
      TextView tvBindZFB = rootView.findViewById(id);
      if (tvBindZFB == null) {
        break missingId;
      }

      id = R.id.tvChangeInfo;
      TextView tvChangeInfo = rootView.findViewById(id);
      if (tvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      TextView tvChangePass = rootView.findViewById(id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvChangePayPass;
      TextView tvChangePayPass = rootView.findViewById(id);
      if (tvChangePayPass == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvabout;
      TextView tvabout = rootView.findViewById(id);
      if (tvabout == null) {
        break missingId;
      }

      id = R.id.tvclear;
      TextView tvclear = rootView.findViewById(id);
      if (tvclear == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, otherwise ClassCastException is
      // thrown after every lookup has already succeeded.
      return new ActivitySettingBinding((NestedScrollView) rootView, flAd, tvAddress, tvBindBank,
          tvBindZFB, tvChangeInfo, tvChangePass, tvChangePayPass, tvLogout, tvVersion, tvabout,
          tvclear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
