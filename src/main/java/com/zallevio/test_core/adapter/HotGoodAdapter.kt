/*
 * Fills a hot-goods card from a GoodBean, using its name, current and original price, thumbnail
 * and jifen value. Tapping anywhere on the card opens GoodDetailActivity for that item's goodsId.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.activity.GoodDetailActivity
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ItemHotGoodBinding

class HotGoodAdapter : BaseBindingAdapter<ItemHotGoodBinding, GoodBean>() {

    override fun convert(holder: VBViewHolder<ItemHotGoodBinding>, item: GoodBean) {
        holder.vb.run {
            tvName.text = item.name
            // Both the current and the original price go to one view, which formats them together.
            tvPrice.setPrice2(item.price, item.priceOriginal)
            GlideHelper.loadImage(imgGood,item.thumb)
            tvGuoshi.text = item.jifen
            root.safeClickListener {
                GoodDetailActivity.start(context,item.goodsId)
            }
        }
    }

}
