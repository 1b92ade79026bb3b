/*
 * Binds each row of a String list into an ItemHuafeiLogBinding view. Phone, time and price are
 * filled with fixed text whatever the item is, and the status color and label are chosen by the
 * row's position.
 */
package com.zallevio.test_core.adapter

import android.widget.TextView
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.setColor
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ItemHuafeiLogBinding

class HuaFeiLogAdapter : BaseBindingAdapter<ItemHuafeiLogBinding, String>() {

    override fun convert(
        holder: VBViewHolder<ItemHuafeiLogBinding>,
        item: String
    ) { holder.vb.apply {
        tvPhone.text="10000000000"
        tvCreatTime.text="23:08:02"
        tvPrice.text="100.00"

        // Status follows layoutPosition, not the item. Row 0 shows 等待付款 in color_green, row 1
        // shows 交易失败 in tab_select_color, and row 2 shows 交易成功 in ps_color_66. Rows from 3 on are
        // not changed by this branch.
        if (holder.layoutPosition==0){
            tvStatus.setColor(R.color.color_green);
            tvStatus.text="等待付款";
        }else if (holder.layoutPosition==1){
            tvStatus.setColor(R.color.tab_select_color);
            tvStatus.text="交易失败";
        }else if (holder.layoutPosition==2){
            tvStatus.setColor(R.color.ps_color_66);
            tvStatus.text="交易成功";
        }

    } }
}
