/*
 * Binds the change-group-info layout: inflate creates R.layout.activity_change_group_info and bind
 * collects its four required children, btnFinish, the two EditText fields and line, next to the
 * LinearLayout root. Both inflate overloads end in bind, which throws NullPointerException naming
 * the first id it fails to find.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;

public final class ActivityChangeGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText inputGonggao;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView line;

  private ActivityChangeGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinish, @NonNull EditText inputGonggao, @NonNull EditText inputName,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.inputGonggao = inputGonggao;
    this.inputName = inputName;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree; the caller attaches getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added by hand only when asked, so bind always receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_change_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and the first null jumps past the return to the
    // error path.
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = (TextView) rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.input_gonggao;
      EditText inputGonggao = (EditText) rootView.findViewById(id);
      if (inputGonggao == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = (EditText) rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a TextView, so the layout must give that id to a TextView or a
      // subclass of it.
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ActivityChangeGroupInfoBinding((LinearLayout) rootView, btnFinish, inputGonggao,
          inputName, line);
    }
    // For example, a layout lacking input_name passes btn_finish and input_gonggao, then breaks
    // with id equal to R.id.input_name, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
