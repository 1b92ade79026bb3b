/*
 * Binds a favourites row with the goods name, image, follower count and price. A tap on any part
 * of the row opens the goods detail screen for that item's goodsId.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.activity.GoodDetailActivity
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ItemShoucangBinding

class ShouCangAdapter : BaseBindingAdapter<ItemShoucangBinding, GoodBean>() {
    override fun convert(holder: VBViewHolder<ItemShoucangBinding>, item: GoodBean) {
        val vb = holder.vb
        vb.tvName.text = item.name
        GlideHelper.loadImage(vb.imgGood,item.thumb)
        vb.tvNum.text = "${item.follow}收藏"
        // This call passes 22f as a third argument to setPrice2, which the cart adapter does not
        // pass.
        vb.tvPrice.setPrice2(item.price,item.priceOriginal,22f)
        vb.root.safeClickListener {
            GoodDetailActivity.start(context,item.goodsId)
        }
    }
}
