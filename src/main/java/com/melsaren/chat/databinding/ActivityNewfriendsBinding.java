/*
 * Binds the new friends layout, whose root is a FrameLayout, to typed fields. bind finds each
 * child by ID, except that the view with ID list is wrapped in its own DCommonListBinding and the
 * root doubles as the rlTitle field. As in the other bind methods, the first missing ID stops the
 * search and is reported by name.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.CustomTitleView;
import com.melsaren.chat.R;

public final class ActivityNewfriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * A nested binding, not a view; bind builds it from the view found at ID list, so its contents
   * come from that subtree.
   */
  @NonNull
  public final DCommonListBinding list;

  @NonNull
  public final CustomTitleView myTitle;

  /**
   * Always the same object as the root, since bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final ImageView searchLogo;

  @NonNull
  public final TextView tvUserNum;

  private ActivityNewfriendsBinding(@NonNull FrameLayout rootView, @NonNull EditText editSearch,
      @NonNull DCommonListBinding list, @NonNull CustomTitleView myTitle,
      @NonNull FrameLayout rlTitle, @NonNull ImageView searchLogo, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.list = list;
    this.myTitle = myTitle;
    this.rlTitle = rlTitle;
    this.searchLogo = searchLogo;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView splits inflating from attaching; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_newfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewfriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.list;
      // Held as a plain View because it is handed to DCommonListBinding.bind rather than stored
      // directly.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if my title, search_logo or tvUserNum is missing,
      // this nested binding is discarded along with the failed call.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      id = R.id.myTitle;
      CustomTitleView myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, before the last two lookups
      // run.
      FrameLayout rlTitle = (FrameLayout) rootView;

      id = R.id.search_logo;
      ImageView searchLogo = rootView.findViewById(id);
      if (searchLogo == null) {
        break missingId;
      }

      id = R.id.tvUserNum;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new ActivityNewfriendsBinding((FrameLayout) rootView, editSearch, binding_list,
          myTitle, rlTitle, searchLogo, tvUserNum);
    }
    // The id recorded before the failing lookup names the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
