/*
 * Shows one label/value pair per row; each item list must hold at least two strings, or the
 * indexing throws.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.databinding.ItemVipInfoBinding

class VipInfoAdapter : BaseBindingAdapter<ItemVipInfoBinding, List<String>>() {

    override fun convert(holder: VBViewHolder<ItemVipInfoBinding>, item: List<String>) {
        val vb = holder.vb

        vb.tvLeft.text = item[0]
        vb.tvContent.text = item[1]
    }
}
