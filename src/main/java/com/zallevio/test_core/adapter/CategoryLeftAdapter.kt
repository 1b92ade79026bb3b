/*
 * Shows the left category list with one highlighted row, whose layout position is kept in
 * position. Tapping another row moves the highlight, rebinds every row and passes that row's
 * shop_category_id to callBack.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.color
import com.zallevio.core.extension.hide
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.GoodSort
import com.zallevio.test_core.databinding.ItemCatogoryLeftBinding

/**
 * 左边分类列表
 */
class CategoryLeftAdapter : BaseBindingAdapter<ItemCatogoryLeftBinding, GoodSort>() {

    var position = 0

    var callBack = { sortId: Int ->
        //分类id
    }
    override fun convert(holder: VBViewHolder<ItemCatogoryLeftBinding>, item: GoodSort) {
        val vb = holder.vb
        vb.tvName.text = item.name
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == position) {
            vb.imgBlock.show()
            vb.llParent.setBackgroundColor(context.color(R.color.white))
        }
        else {
            vb.imgBlock.hide()
            vb.llParent.setBackgroundColor(context.color(R.color.translucent))
        }
        // Example: with position 0, tapping row 2 sets position to 2. notifyDataSetChanged then
        // rebinds all rows, so row 0 loses its white background and block, and callBack gets row
        // 2's id. Tapping the selected row does nothing.
        vb.llParent.safeClickListener {
            if (position != layoutPosition) {
                position = layoutPosition
                notifyDataSetChanged()
                callBack(item.shop_category_id)
            }
        }
    }
}
