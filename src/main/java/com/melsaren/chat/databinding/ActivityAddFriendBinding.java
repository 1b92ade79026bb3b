/*
 * Wraps the add-friend screen's layout: inflate builds the view tree from
 * R.layout.activity_add_friend and hands its root to bind, which looks up each required child by
 * id and packs them into a holder of final fields. Callers either inflate fresh views or call bind
 * on an existing tree, and both paths end in the same checks. A missing child stops construction
 * with an exception, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.base.CustomTitleView;
import com.melsaren.chat.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * Root FrameLayout of the layout; bind stores this same object here and in the public rlTitle
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final CustomTitleView myTitle;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final ImageView searchLogo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSearch;

  private ActivityAddFriendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull EditText editSearch,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull CustomTitleView myTitle,
      @NonNull FrameLayout rlTitle, @NonNull ImageView searchLogo, @NonNull TextView tvId,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.editSearch = editSearch;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.myTitle = myTitle;
    this.rlTitle = rlTitle;
    this.searchLogo = searchLogo;
    this.tvId = tvId;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // done separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // first view that was not found. Later views are not searched.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = (ConstraintLayout) rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.myTitle;
      CustomTitleView myTitle = (CustomTitleView) rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      // The root itself fills the rlTitle role, so no search is needed and this step can never
      // break out.
      FrameLayout rlTitle = (FrameLayout) rootView;

      id = R.id.search_logo;
      ImageView searchLogo = (ImageView) rootView.findViewById(id);
      if (searchLogo == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityAddFriendBinding((FrameLayout) rootView, clGroup, editSearch, icon1,
          icon2, myTitle, rlTitle, searchLogo, tvId, tvSearch);
    }
    // Reached only after a break. For example, if edit_search is absent, id still holds
    // R.id.edit_search and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
