/*
 * Binds the fragment_msg layout: a FrameLayout root with two ImageView buttons, a search EditText,
 * a search icon and an included d_common_list block. bind looks up the direct children by id and
 * hands the included block's root to DCommonListBinding.bind. The list field then reaches the
 * refresh layout and RecyclerView, and the binding is built only if every lookup succeeds.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnTxl;

  @NonNull
  public final EditText editSearch;

  /**
   * Nested binding for the included list layout rather than a raw view; its RecyclerView is
   * reached as list.rvList.
   */
  @NonNull
  public final DCommonListBinding list;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns the root itself instead of looking up
   * an id.
   */
  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final ImageView searchLogo;

  private FragmentMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnTxl, @NonNull EditText editSearch, @NonNull DCommonListBinding list,
      @NonNull FrameLayout rlTitle, @NonNull ImageView searchLogo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnTxl = btnTxl;
    this.editSearch = editSearch;
    this.list = list;
    this.rlTitle = rlTitle;
    this.searchLogo = searchLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_txl;
      ImageView btnTxl = rootView.findViewById(id);
      if (btnTxl == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // May throw its own NullPointerException if the included layout lacks rvList, or
      // ClassCastException if that layout's root is not a SmartRefreshLayout. Neither is caught
      // here, so either one propagates before search_logo is checked.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      FrameLayout rlTitle = (FrameLayout) rootView;

      id = R.id.search_logo;
      ImageView searchLogo = rootView.findViewById(id);
      if (searchLogo == null) {
        break missingId;
      }

      return new FragmentMsgBinding((FrameLayout) rootView, btnAdd, btnTxl, editSearch,
          binding_list, rlTitle, searchLogo);
    }
    // Names whichever id was being looked up when a check failed, because id is assigned just
    // before each lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
