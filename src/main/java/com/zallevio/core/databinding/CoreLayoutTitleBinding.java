/*
 * Binds the title layout and always adds it to the given parent, which is how CustomTitleView gets
 * it as a child. bind checks all four ids before building the binding, and the root is also
 * exposed as toolbar.
 */
package com.zallevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zallevio.core.R;

/** Binds the core_layout_title layout: back button, title and a right-hand text or icon. */
public final class CoreLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ImageView ivRight;

  private CoreLayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView tvTitle, @NonNull TextView tvRight, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    // toolbar and rootView are the same RelativeLayout, so colouring toolbar colours the whole
    // bar.
    this.toolbar = rootView;
    this.backButton = backButton;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating against the parent without attaching still builds the parent's layout params from
    // the XML attributes before addView.
    View root = inflater.inflate(R.layout.core_layout_title, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static CoreLayoutTitleBinding bind(@NonNull View rootView) {
    // The order decides the error: with tvTitle and ivRight both missing, tvTitle is the one
    // named.
    int[] ids = {R.id.backButton, R.id.tvTitle, R.id.tvRight, R.id.ivRight};
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each view is looked up a second time, and the check above makes every lookup non-null.
    return new CoreLayoutTitleBinding((RelativeLayout) rootView, rootView.findViewById(R.id.backButton),
        rootView.findViewById(R.id.tvTitle), rootView.findViewById(R.id.tvRight),
        rootView.findViewById(R.id.ivRight));
  }
}
