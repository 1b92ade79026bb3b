/*
 * Gives typed, non-null access to the nineteen child views of the dialog_daren_fenhong layout,
 * plus its ConstraintLayout root. The inflate overloads build the layout and pass the root to
 * bind, which resolves the children by id in one fixed sequence and only then runs the private
 * constructor. Callers read the public final fields directly, and none is reassigned after
 * construction. If any required id is absent, bind throws and no binding is returned.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.zallevio.test_core.R;

public final class DialogDarenFenhongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five block fields are bound as plain View, so code that needs a subtype-specific method
   * must cast them itself.
   */
  @NonNull
  public final View block1;

  @NonNull
  public final View block2;

  @NonNull
  public final View block3;

  @NonNull
  public final View block4;

  @NonNull
  public final View block5;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the charting library's PieChart, so the layout must declare that class at this id or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvHin1;

  @NonNull
  public final TextView tvHin2;

  @NonNull
  public final TextView tvHin3;

  @NonNull
  public final TextView tvHin4;

  @NonNull
  public final TextView tvHin5;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The twenty parameters, most of them TextView, are matched by position. Swapping two same-typed
   * arguments here or in bind still compiles but wires the wrong view to a field.
   */
  private DialogDarenFenhongBinding(@NonNull ConstraintLayout rootView, @NonNull View block1,
      @NonNull View block2, @NonNull View block3, @NonNull View block4, @NonNull View block5,
      @NonNull ImageView imgClose, @NonNull PieChart pieChart, @NonNull TextView tvHin1,
      @NonNull TextView tvHin2, @NonNull TextView tvHin3, @NonNull TextView tvHin4,
      @NonNull TextView tvHin5, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvLevel5,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.block5 = block5;
    this.imgClose = imgClose;
    this.pieChart = pieChart;
    this.tvHin1 = tvHin1;
    this.tvHin2 = tvHin2;
    this.tvHin3 = tvHin3;
    this.tvHin4 = tvHin4;
    this.tvHin5 = tvHin5;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no container-specific layout params and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogDarenFenhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because false is passed to LayoutInflater.inflate, the parent is used only to build the root's
   * layout params. Attachment happens through addView when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static DialogDarenFenhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_daren_fenhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDarenFenhongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The nineteen lookups run in declaration order. If tvLevel3 is missing, the first fourteen
    // succeed, the fifteenth breaks out with id equal to R.id.tvLevel3, and no later lookup is
    // attempted.
    missingId: {
      id = R.id.block1;
      View block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block2;
      View block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block3;
      View block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.block4;
      View block4 = rootView.findViewById(id);
      if (block4 == null) {
        break missingId;
      }

      id = R.id.block5;
      View block5 = rootView.findViewById(id);
      if (block5 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvHin1;
      TextView tvHin1 = rootView.findViewById(id);
      if (tvHin1 == null) {
        break missingId;
      }

      id = R.id.tvHin2;
      TextView tvHin2 = rootView.findViewById(id);
      if (tvHin2 == null) {
        break missingId;
      }

      id = R.id.tvHin3;
      TextView tvHin3 = rootView.findViewById(id);
      if (tvHin3 == null) {
        break missingId;
      }

      id = R.id.tvHin4;
      TextView tvHin4 = rootView.findViewById(id);
      if (tvHin4 == null) {
        break missingId;
      }

      id = R.id.tvHin5;
      TextView tvHin5 = rootView.findViewById(id);
      if (tvHin5 == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = rootView.findViewById(id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      TextView tvLevel3 = rootView.findViewById(id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevel4;
      TextView tvLevel4 = rootView.findViewById(id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tvLevel5;
      TextView tvLevel5 = rootView.findViewById(id);
      if (tvLevel5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found. The cast to ConstraintLayout throws
      // ClassCastException if the inflated root is another type.
      return new DialogDarenFenhongBinding((ConstraintLayout) rootView, block1, block2, block3,
          block4, block5, imgClose, pieChart, tvHin1, tvHin2, tvHin3, tvHin4, tvHin5, tvLevel1,
          tvLevel2, tvLevel3, tvLevel4, tvLevel5, tvTitle, tvUpdateTime);
    }
    // The numeric id is turned back into its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
