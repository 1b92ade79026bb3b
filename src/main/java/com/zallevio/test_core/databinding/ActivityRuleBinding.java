/*
 * Binds R.layout.activity_rule, whose NestedScrollView root must hold a TextView with id
 * tvContent. inflate loads the layout detached, optionally adds it to a parent, and then calls
 * bind. bind finds tvContent and builds the instance, or throws NullPointerException with the id's
 * resource name when it is absent.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvContent;

  private ActivityRuleBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root rather than parent. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Only one view is checked, so the block exits either here or, when tvContent is missing,
      // with id still R.id.tvContent for the message below. A root other than NestedScrollView
      // fails this cast.
      return new ActivityRuleBinding((NestedScrollView) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
