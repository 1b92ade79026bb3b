/*
 * Holds typed references to the views of the dialog_new_sku layout, whose root is a LinearLayout.
 * A caller either inflates the layout through one of the two inflate overloads or passes an
 * already inflated root to bind. Both paths end in bind, which looks up nineteen child views by id
 * and hands them to the private constructor. The instance keeps only these references and no other
 * state, so it stays valid as long as the view tree it was bound to. If a layout edit removes,
 * renames or retypes any of these ids, bind throws instead of returning.
 */
package com.zallevio.test_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallevio.test_core.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once one exists.
 */
public final class DialogNewSkuBinding implements ViewBinding {
  /**
   * getRoot returns this field, and its type is LinearLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSkuQuantityInput;

  /**
   * The type comes from the RoundedImageView library. A plain ImageView declared under iv_sku_logo
   * therefore fails the lookup with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivSkuLogo;

  @NonNull
  public final LinearLayout llSkuPrice;

  @NonNull
  public final LinearLayout llfanqie;

  @NonNull
  public final LinearLayout llnum;

  @NonNull
  public final RecyclerView scrollSkuList;

  @NonNull
  public final TextView tvFanqie;

  @NonNull
  public final TextView tvKucun;

  /**
   * This field is typed as EditText, not TextView, so it takes typed input just as
   * etSkuQuantityInput does.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvXiaoliang;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private DialogNewSkuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull Button btnSubmit, @NonNull EditText etSkuQuantityInput,
      @NonNull RoundedImageView ivSkuLogo, @NonNull LinearLayout llSkuPrice,
      @NonNull LinearLayout llfanqie, @NonNull LinearLayout llnum,
      @NonNull RecyclerView scrollSkuList, @NonNull TextView tvFanqie, @NonNull TextView tvKucun,
      @NonNull EditText tvNum, @NonNull TextView tvPlus, @NonNull TextView tvReduce,
      @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuQuantity,
      @NonNull TextView tvSkuQuantityLabel, @NonNull TextView tvSkuSellingPrice,
      @NonNull TextView tvXiaoliang) {
    this.rootView = rootView;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ivSkuLogo = ivSkuLogo;
    this.llSkuPrice = llSkuPrice;
    this.llfanqie = llfanqie;
    this.llnum = llnum;
    this.scrollSkuList = scrollSkuList;
    this.tvFanqie = tvFanqie;
    this.tvKucun = tvKucun;
    this.tvNum = tvNum;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvXiaoliang = tvXiaoliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root get no parent to build
   * LayoutParams from.
   */
  @NonNull
  public static DialogNewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView call below. Passing
    // parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.dialog_new_sku, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so bind's id checks run on every inflate.
    return bind(root);
  }

  @NonNull
  public static DialogNewSkuBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first missing one wins. For example, if both
      // tv_sku_info and tvXiaoliang are absent, the message names only tv_sku_info.
      id = R.id.btn_sku_quantity_minus;
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException here
      // instead of reaching the null check.
      TextView btnSkuQuantityMinus = rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.iv_sku_logo;
      RoundedImageView ivSkuLogo = rootView.findViewById(id);
      if (ivSkuLogo == null) {
        break missingId;
      }

      id = R.id.ll_sku_price;
      LinearLayout llSkuPrice = rootView.findViewById(id);
      if (llSkuPrice == null) {
        break missingId;
      }

      id = R.id.llfanqie;
      LinearLayout llfanqie = rootView.findViewById(id);
      if (llfanqie == null) {
        break missingId;
      }

      id = R.id.llnum;
      LinearLayout llnum = rootView.findViewById(id);
      if (llnum == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      RecyclerView scrollSkuList = rootView.findViewById(id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tvFanqie;
      TextView tvFanqie = rootView.findViewById(id);
      if (tvFanqie == null) {
        break missingId;
      }

      id = R.id.tvKucun;
      TextView tvKucun = rootView.findViewById(id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tvNum;
      EditText tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = rootView.findViewById(id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = rootView.findViewById(id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = rootView.findViewById(id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price;
      TextView tvSkuSellingPrice = rootView.findViewById(id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvXiaoliang;
      TextView tvXiaoliang = rootView.findViewById(id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound tree's root is not a LinearLayout, even
      // when every child id was found.
      return new DialogNewSkuBinding((LinearLayout) rootView, btnSkuQuantityMinus,
          btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ivSkuLogo, llSkuPrice, llfanqie, llnum,
          scrollSkuList, tvFanqie, tvKucun, tvNum, tvPlus, tvReduce, tvSkuInfo, tvSkuQuantity,
          tvSkuQuantityLabel, tvSkuSellingPrice, tvXiaoliang);
    }
    // Only a break reaches this line. getResourceName turns the int id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that handles a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
