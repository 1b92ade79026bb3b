/*
 * Binds a NoticeBean row with its text, time, image and a fixed title, and opens its link in a web
 * page when the row is tapped.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.common.ui.WebViewActivity
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.bean.NoticeBean
import com.zallevio.test_core.databinding.ItemGonggaoBinding

class GongGaoAdapter : BaseBindingAdapter<ItemGonggaoBinding, NoticeBean>() {
    override fun convert(holder: VBViewHolder<ItemGonggaoBinding>, item: NoticeBean) {
        val vb = holder.vb
        vb.tvContent.text = item.cont
        vb.tvTime.text = item.time
        vb.tvTitle.text = "示例商城官方号"
        GlideHelper.loadImage(vb.imgContent, item.img)
        vb.root.safeClickListener {
            // A notice whose imgUrl is empty ignores the tap; any other value is passed to
            // WebViewActivity as it is.
            if (item.imgUrl.isEmpty()) return@safeClickListener
            WebViewActivity.start(context, item.imgUrl)
        }
    }
}
