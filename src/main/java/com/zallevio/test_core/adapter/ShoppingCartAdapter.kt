/*
 * Binds one shopping-cart row and keeps a running total of the chosen items. The plus and minus
 * controls send an edit request, and only on success do they change the item's count, redraw the
 * row and call jisuan. A tap on the row flips its choose flag, then updates isCheckAll, the total
 * and checkBack. Items in data are changed in place, so jisuan always reads the current choices
 * and counts.
 */
package com.zallevio.test_core.adapter

import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.CarInfo
import com.zallevio.test_core.databinding.ItemShoppingCartBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.Arith
import com.zallevio.test_core.utils.toSign
import com.zallevio.test_core.utils.tokenMap
import kotlinx.coroutines.GlobalScope

class ShoppingCartAdapter : BaseBindingAdapter<ItemShoppingCartBinding, CarInfo>() {
    /**
     * True only when every item in data is chosen; it is recomputed on row taps only, not after
     * count changes.
     */
    var isCheckAll = false
    /**
     * Receives the total string that jisuan builds; it does nothing until the host sets it.
     */
    var callBack:(String)->Unit = {}
    /**
     * Receives isCheckAll after each row tap, after callBack has already had the new total.
     */
    var checkBack:(Boolean)->Unit = {}
    override fun convert(holder: VBViewHolder<ItemShoppingCartBinding>, item: CarInfo) {
        val vb = holder.vb
        GlideHelper.loadImage(vb.imgGood,item.thumb)
        vb.tvPrice.setPrice2(item.price,item.priceOriginal)
        vb.carCount.setNum(item.num.toString())
        vb.tvName.text = item.name
        // Type 1 means an increase; if the request fails, num and the total stay as they were.
        vb.carCount.plusCall = {
            val params = tokenMap
            params["goods_car_id"] = item.goodsCarId
            params["type"] = 1
            GlobalScope.launchUI({api.edit_my_shop_cart(params.toSign())},
                success = {
                    item.num++
                    notifyItemChanged(holder.layoutPosition)
                    jisuan()
                })
        }
        vb.carCount.reduceCall = {
            if (item.num>=1){
                val params = tokenMap
                params["goods_car_id"] = item.goodsCarId
                params["type"] = 2
                GlobalScope.launchUI({api.edit_my_shop_cart(params.toSign())},
                    success = {
                        item.num--
                        notifyItemChanged(holder.layoutPosition)
                        jisuan()
                    }
                )
            }
        }
        // Both branches set an icon, so a recycled holder never keeps the previous row's check
        // state.
        if (item.choose){
            vb.imgCheck.setImageResource(R.drawable.ic_car_choose_2)
        }else{
            vb.imgCheck.setImageResource(R.drawable.ic_car_choose_1)
        }
        vb.root.safeClickListener {
            // The flag flips on the shared item before the redraw, so convert draws the new icon.
            item.choose = !item.choose
            notifyItemChanged(holder.layoutPosition)
            isCheckAll = data.all { it.choose }
            jisuan()
            checkBack(isCheckAll)
        }
    }
    // Sums price × quantity of the chosen items and reports the total rounded to 2 decimals
    fun jisuan(){
        var total = 0.0
        data.forEach {
            if (it.choose){
                // For example, a chosen item at price 12.5 with num 2 adds 25.0, and unchosen
                // items add nothing.
                total += Arith.mul(it.price.toDouble(), it.num.toDouble())
            }
        }
        callBack(Arith.round(total, 2).toString())
    }
}
