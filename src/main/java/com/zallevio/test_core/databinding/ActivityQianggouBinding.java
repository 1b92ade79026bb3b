/*
 * Binds the activity_qianggou layout, rooted at a LinearLayout, to typed references for its title
 * bar, search box, icons, a RecyclerView and one included list layout. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first one missing. The included layout
 * is not exposed as a raw view: the view found under R.id.list goes to LayoutBaseListBinding.bind,
 * and the resulting nested binding is stored instead, so callers reach its children through list.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.databinding.LayoutBaseListBinding;
import com.zallevio.test_core.R;

public final class ActivityQianggouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgCar is typed as FrameLayout, not ImageView, so its id must sit on a FrameLayout element.
   */
  @NonNull
  public final FrameLayout imgCar;

  @NonNull
  public final ImageView imgType;

  /**
   * Holds a nested binding rather than a view; that binding is built from the view found under
   * R.id.list.
   */
  @NonNull
  public final LayoutBaseListBinding list;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSearch;

  private ActivityQianggouBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EditText edtSearch, @NonNull ImageView imgBack,
      @NonNull FrameLayout imgCar, @NonNull ImageView imgType, @NonNull LayoutBaseListBinding list,
      @NonNull FrameLayout llTitle, @NonNull RecyclerView rvType, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgType = imgType;
    this.list = list;
    this.llTitle = llTitle;
    this.rvType = rvType;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQianggouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQianggouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qianggou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQianggouBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCar;
      FrameLayout imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.list;
      // Looked up as a plain View because the child is only handed to the nested bind, not stored
      // directly.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // Runs before llTitle, rvType and tvSearch are looked up, so the nested binding is built
      // even when one of those later lookups then fails and this method throws.
      LayoutBaseListBinding binding_list = LayoutBaseListBinding.bind(list);

      id = R.id.ll_title;
      FrameLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // binding_list fills the list slot in the constructor; the LinearLayout cast applies only
      // after all nine lookups succeed.
      return new ActivityQianggouBinding((LinearLayout) rootView, clTitle, edtSearch, imgBack,
          imgCar, imgType, binding_list, llTitle, rvType, tvSearch);
    }
    // Example: if ll_title is missing, id holds R.id.ll_title, and the resource name in the
    // message uses that underscore form while the field is named llTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
