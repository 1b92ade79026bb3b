/*
 * Binds R.layout.activity_team_search, exposing its LinearLayout root, an EditText, a TextView,
 * and the included list layout as a LayoutBaseListBinding rather than a raw view. inflate loads
 * the layout detached, optionally adds it to a parent, and calls bind. bind resolves the three ids
 * in order and throws, naming the first one it cannot find.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.databinding.LayoutBaseListBinding;
import com.zallevio.test_core.R;

public final class ActivityTeamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LayoutBaseListBinding list;

  @NonNull
  public final TextView tvCancle;

  private ActivityTeamSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LayoutBaseListBinding list, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.list = list;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_team_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.list;
      // The included layout is first found as a plain View under the id list, so only its absence
      // takes the break. It is then passed to LayoutBaseListBinding.bind, and anything that call
      // throws reaches the caller without this method's message.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      LayoutBaseListBinding binding_list = LayoutBaseListBinding.bind(list);

      // tvCancle is looked up after the nested binding is built, so when it is missing that
      // binding is discarded and the error names R.id.tvCancle.
      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; list is passed as the nested binding, not
      // as the View found above.
      return new ActivityTeamSearchBinding((LinearLayout) rootView, edtSearch, binding_list,
          tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
