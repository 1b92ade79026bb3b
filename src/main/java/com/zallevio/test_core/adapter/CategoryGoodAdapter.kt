/*
 * Fills every row with the same fixed picture from test_image and the same name, description,
 * price and sales text. The String item is never read, so only the list's size changes what
 * appears.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.test_core.databinding.ItemCategoryGoodBinding
import com.zallevio.test_core.utils.test_image

/**
 * 分类商品列表
 */
class CategoryGoodAdapter: BaseBindingAdapter<ItemCategoryGoodBinding, String>() {
    override fun convert(holder: VBViewHolder<ItemCategoryGoodBinding>, item: String) {
        val vb = holder.vb
        GlideHelper.loadImage(vb.imgGood, test_image)
        vb.tvName.text = "美都一包糖西瓜4kg/个"
        vb.tvDes.text = "脆爽香甜 满口果香"
        vb.tvPrice.setPrice2("25", "200")
        vb.tvSaleNum.text = "已售142件"
    }
}
