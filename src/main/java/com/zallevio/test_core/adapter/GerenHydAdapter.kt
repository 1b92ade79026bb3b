/*
 * Binds a HydLogBean row with its name, time and a signed, colored amount.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.setColor
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.HydLogBean
import com.zallevio.test_core.databinding.ItemGerenHydBinding

class GerenHydAdapter : BaseBindingAdapter<ItemGerenHydBinding, HydLogBean>() {
    override fun convert(holder: VBViewHolder<ItemGerenHydBinding>, item: HydLogBean) {
        val vb = holder.vb
        vb.tvTitle.text = item.name
        vb.tvTime.text = item.time
        // Only type "1" gets a plus sign and tab_select_color; any other value, empty included,
        // gets a minus sign in green, so num "20" with type "2" reads "-20".
        if (item.type == "1") {
            vb.tvNum.setColor(R.color.tab_select_color)
            vb.tvNum.text = "+" + item.num
        } else {
            vb.tvNum.text = "-" + item.num
            vb.tvNum.setColor(R.color.color_green)
        }
    }
}
