/*
 * Shows each DarenJinduBean as a title, a "progress/total" label with the total coloured, and a
 * progress bar scaled to total.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ItemDarenJinduBinding

/**
 *
 * 达人等级提升进度条adapter
 */
class DarenJinduAdapter : BaseBindingAdapter<ItemDarenJinduBinding, DarenJinduBean>() {
    override fun convert(holder: VBViewHolder<ItemDarenJinduBinding>, item: DarenJinduBean) {
        val vb = holder.vb
        vb.tvTitle.text = item.title
        vb.tvJindu.text = "${item.progress}/${item.total}"
        vb.tvJindu.setColorOfSubstring("${item.total}", R.color.ps_color_66)
        // A total of 0 would give the bar no range, so it is set to 1 of 1 and drawn full. By
        // contrast, 3 of 10 gives max 10 and progress 3.
        if (item.total == 0) {
            vb.progress.max = 1
            vb.progress.progress = 1
        }
        else {
            vb.progress.max = item.total
            vb.progress.progress = item.progress
        }
    }
}
