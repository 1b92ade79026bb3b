/*
 * Renders each home entry as a label with its icon above it. A tap starts the entry's activity
 * class, or shows a toast when that class is null.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setDrawableTop
import com.zallevio.core.extension.toActivity
import com.zallevio.core.network.entity.toast
import com.zallevio.test_core.databinding.ItemHomeTypeBinding

class HomeTypeAdapter : BaseBindingAdapter<ItemHomeTypeBinding,HomeTypeBean>() {

    override fun convert(
        holder: VBViewHolder<ItemHomeTypeBinding>,
        item: HomeTypeBean
    ) {
        holder.vb.run {
            tvType.text = item.name
            tvType.setDrawableTop(item.icon)
            tvType.safeClickListener {
                // A null intent marks an entry that has no screen yet.
                if (item.intent != null) {
                    context.toActivity(item.intent)
                }else{
                    toast("暂未开放")
                }
            }
        }
    }

}
