/*
 * Shows category names as a single-choice filter. The position field stores the chosen row, and
 * callBack reports the chosen shop_category_id, or 0 once the choice is cleared.
 */
package com.zallevio.test_core.adapter

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.GoodSort
import com.zallevio.test_core.databinding.ItemTimeTypeBinding

class TimeTypeAdapter : BaseBindingAdapter<ItemTimeTypeBinding, GoodSort>() {

    /**
     * Layout position of the highlighted row; -1 means none is selected.
     */
    var position = -1
    /**
     * Defaults to a no-op, so taps change only the highlight until a caller assigns a handler.
     */
    var callBack : (Int) -> Unit = {}

    override fun convert(holder: VBViewHolder<ItemTimeTypeBinding>, item: GoodSort) {

        val vb = holder.vb
        vb.tvName.text = item.name

        // The click handler below compares against this bind-time position.
        val layoutPosition = holder.layoutPosition

        if(layoutPosition == position) {
            vb.tvName.setBackgroundResource(R.drawable.bg_type_choose1)
            vb.tvName.setColor(R.color.tab_select_color)
        } else {
            vb.tvName.setBackgroundResource(R.drawable.bg_type_choose2)
            vb.tvName.setColor(R.color.color_333333)
        }

        // Example: with position 2, tapping row 4 sets position to 4 and reports its category id;
        // tapping row 4 again resets position to -1 and reports 0.
        vb.root.safeClickListener {
            if(position != layoutPosition) {
                position = layoutPosition
                // Rebinding every row clears the highlight on the previously chosen row.
                notifyDataSetChanged()
                callBack.invoke(item.shop_category_id)
            } else {
                position = -1
                notifyDataSetChanged()
                callBack.invoke(0)
            }
        }
    }
}
