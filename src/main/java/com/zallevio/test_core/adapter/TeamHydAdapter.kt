/*
 * Binds a list row keyed by a plain String, but the item is never read. Every row shows the same
 * fixed title, phone and count texts, and the "+1" part of the count is coloured with the tab
 * selection colour.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ItemTeamHydBinding

class TeamHydAdapter : BaseBindingAdapter<ItemTeamHydBinding, String>() {
    override fun convert(holder: VBViewHolder<ItemTeamHydBinding>, item: String) {
        val vb = holder.vb
        vb.tvTitle.text = "蓝岸时间"
        vb.tvPhone.text = "100****0000"
        vb.tvNum.text = "1号 +1"
        vb.tvNum.setColorOfSubstring("+1",R.color.tab_select_color)
    }
}
