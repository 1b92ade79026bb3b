/*
 * Binds each row of a log list with fixed user, time, price and address text, and picks the status
 * text and color from the row's position in the list rather than from the item.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.setColor
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ItemDianfeiLogBinding

class DianFeiLogAdapter : BaseBindingAdapter<ItemDianfeiLogBinding, String>() {
    override fun convert(holder: VBViewHolder<ItemDianfeiLogBinding>, item: String) {
        val vb = holder.vb
        vb.tvUser.text = "户号：023545865"
        vb.tvCreatTime.text = "23:08:02"
        vb.tvPrice.text = "100.00"
        vb.tvAddress.text = "四川成都锦江区"
        // Only positions 0, 1 and 2 have a status case, and each sets its own color and label.
        if (holder.layoutPosition == 0) {
            vb.tvStatus.setColor(R.color.color_green)
            vb.tvStatus.text = "等待付款"
        } else if (holder.layoutPosition == 1) {
            vb.tvStatus.setColor(R.color.tab_select_color)
            vb.tvStatus.text = "交易失败"
        } else if (holder.layoutPosition == 2) {
            vb.tvStatus.setColor(R.color.ps_color_66)
            vb.tvStatus.text = "交易成功"
        }
    }
}
