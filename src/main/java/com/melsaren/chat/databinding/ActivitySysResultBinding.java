/*
 * Binds the scan result layout to three typed views under a LinearLayout root. Either inflate
 * method delegates to bind, which looks up each view by ID in a fixed order and throws, naming the
 * missing resource, at the first lookup that returns null.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ActivitySysResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout userView;

  private ActivitySysResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgHead, @NonNull TextView tvName,
      @NonNull RelativeLayout userView) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching needs a non-null
    // parent and happens through addView.
    View root = inflater.inflate(R.layout.activity_sys_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several IDs are missing, the one checked first here is the one reported.
      id = R.id.img_head;
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_view;
      RelativeLayout userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root throws ClassCastException only once
      // all three views are found.
      return new ActivitySysResultBinding((LinearLayout) rootView, imgHead, tvName, userView);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
