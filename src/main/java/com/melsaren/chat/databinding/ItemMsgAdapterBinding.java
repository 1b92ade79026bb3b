/*
 * Holds typed handles to nine children of the item_msg_adapter layout, whose root is a
 * SwipeMenuLayout from an external library. Both inflate overloads and direct calls to bind
 * converge on bind. bind looks up the children in a fixed order, from content to user_name, and
 * only then calls the private constructor. A missing ID stops the lookups at that point and
 * becomes an exception naming it, so no partly filled binding is returned.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.melsaren.chat.R;

public final class ItemMsgAdapterBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so that getRoot gives callers that class without a cast; the cast in
   * bind enforces it.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView groupLogo;

  @NonNull
  public final LinearLayout lyLeft;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Four TextView parameters sit side by side, so bind must keep the same argument order; a swap
   * would compile without error and point fields at the wrong views.
   */
  private ItemMsgAdapterBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView groupLogo, @NonNull LinearLayout lyLeft,
      @NonNull TextView msgTv, @NonNull TextView timeTv, @NonNull TextView tvDelete,
      @NonNull TextView tvMore, @NonNull RoundedImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.groupLogo = groupLogo;
    this.lyLeft = lyLeft;
    this.msgTv = msgTv;
    this.timeTv = timeTv;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the SwipeMenuLayout root rather than the parent;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.item_msg_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // content is tried first, so if it and user_name are both missing, the message names only
      // content.
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_logo;
      ImageView groupLogo = rootView.findViewById(id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.ly_left;
      LinearLayout lyLeft = rootView.findViewById(id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.user_head;
      RoundedImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass; the root must be a SwipeMenuLayout or this cast
      // throws ClassCastException.
      return new ItemMsgAdapterBinding((SwipeMenuLayout) rootView, content, groupLogo, lyLeft,
          msgTv, timeTv, tvDelete, tvMore, userHead, userName);
    }
    // getResourceName turns the failed id into its package:type/entry name, e.g. a name ending in
    // id/time_tv if the fifth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
