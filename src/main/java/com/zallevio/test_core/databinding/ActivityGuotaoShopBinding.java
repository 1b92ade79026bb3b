/*
 * Binds the activity_guotao_shop layout, rooted at a LinearLayout, to a nested DCommonListBinding
 * and the tvShuoming TextView. Both inflate overloads route the inflated root to bind, which finds
 * the included layout's root as a plain View and passes it to DCommonListBinding.bind, so the list
 * field holds that nested binding rather than a view.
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
import com.melsaren.chat.databinding.DCommonListBinding;

public final class ActivityGuotaoShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DCommonListBinding list;

  @NonNull
  public final TextView tvShuoming;

  private ActivityGuotaoShopBinding(@NonNull LinearLayout rootView, @NonNull DCommonListBinding list,
      @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.list = list;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuotaoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuotaoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guotao_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuotaoShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The nested binding is created before tvShuoming is looked up, so any failure inside
      // DCommonListBinding.bind happens ahead of the check for tvShuoming.
      DCommonListBinding binding_list = DCommonListBinding.bind(list);

      id = R.id.tvShuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the type getRoot returns.
      return new ActivityGuotaoShopBinding((LinearLayout) rootView, binding_list, tvShuoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
