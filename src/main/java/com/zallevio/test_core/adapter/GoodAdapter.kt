/*
 * Binds a GoodBean row with its name, price, thumbnail, sold count and jifen value, and opens the
 * goods detail screen when the row is tapped.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.activity.GoodDetailActivity
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ItemGoodBinding

class GoodAdapter : BaseBindingAdapter<ItemGoodBinding, GoodBean>() {
    override fun convert(holder: VBViewHolder<ItemGoodBinding>, item: GoodBean) {
        val vb = holder.vb
        vb.tvName.text = item.name
        vb.tvPrice.setPrice2(item.price, item.priceOriginal)

        GlideHelper.loadImage(vb.imgGood, item.thumb)
        // A maichuNum of 12 sits between the fixed prefix and suffix as "已售12件".
        vb.tvSaleNum.text = "已售" + item.maichuNum + "件"
        vb.tvGuoshi.text = item.jifen.toString()
        vb.imgCar.safeClickListener {
            // 点击暂不处理
        }
        vb.root.safeClickListener {
            // The detail screen gets only goodsId, not the whole item.
            GoodDetailActivity.start(context, item.goodsId)
        }
    }
}
