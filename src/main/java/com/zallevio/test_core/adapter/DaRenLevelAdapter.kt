/*
 * Shows each expert level as the icon that getXingIcon picks for its group value, beside its
 * groupName text. Rows only display data and set no click handler.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.bean.XingJiInfo
import com.zallevio.test_core.databinding.ItemDarenLevelBinding
import com.zallevio.test_core.utils.getXingIcon

/**
 * 达人等级adapter
 */
class DaRenLevelAdapter : BaseBindingAdapter<ItemDarenLevelBinding, XingJiInfo>() {
    override fun convert(holder: VBViewHolder<ItemDarenLevelBinding>, item: XingJiInfo) {
        val vb = holder.vb
        vb.imgLevel.setImageResource(getXingIcon(item.group))
        vb.tvLevel.text = item.groupName
    }
}
