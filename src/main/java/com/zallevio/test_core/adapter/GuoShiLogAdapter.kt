/*
 * Binds a FruitLogBean row with its time, name and an amount whose sign and color follow its type.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.setColor
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.FruitLogBean
import com.zallevio.test_core.databinding.ItemGuoshiLogBinding

class GuoShiLogAdapter : BaseBindingAdapter<ItemGuoshiLogBinding, FruitLogBean>() {
    override fun convert(holder: VBViewHolder<ItemGuoshiLogBinding>, item: FruitLogBean) {
        val vb = holder.vb
        vb.tvTime.text = item.time
        // Type "1" gives a plus sign in tab_select_color; every other type, empty included, gives
        // a minus in green, so num "5" reads "-5".
        if (item.type == "1") {
            vb.tvPrice.setColor(R.color.tab_select_color)
            vb.tvPrice.text = "+" + item.num
        } else {
            vb.tvPrice.setColor(R.color.color_green)
            vb.tvPrice.text = "-" + item.num
        }
        vb.tvTitle.text = item.name
    }

}
