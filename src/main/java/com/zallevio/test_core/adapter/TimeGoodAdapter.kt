/*
 * Binds a GoodBean into a time-limited goods row, showing its name, its current and original
 * prices, and its thumbnail.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.activity.GoodDetailActivity
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ItemTimeGoodBinding

class TimeGoodAdapter : BaseBindingAdapter<ItemTimeGoodBinding, GoodBean>() {

    override fun convert(holder: VBViewHolder<ItemTimeGoodBinding>, item: GoodBean) {
        val vb = holder.vb

        vb.tvName.text = item.name
        // setPrice2 takes both price and priceOriginal, so formatting the two amounts is left to
        // the price view.
        vb.tvPrice.setPrice2(item.price, item.priceOriginal)
        GlideHelper.loadImage(vb.imgGood, item.thumb)

        vb.imgCar.safeClickListener {
            // Cart icon click does nothing
        }

        // Tapping anywhere on the row opens GoodDetailActivity for this item's goodsId.
        vb.root.safeClickListener {
            GoodDetailActivity.start(context, item.goodsId)
        }
    }
}
