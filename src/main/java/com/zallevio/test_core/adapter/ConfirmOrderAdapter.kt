/*
 * Binds each GoodBean to a row showing its thumbnail, name, unit price, quantity and subtotal. The
 * subtotal comes from price_all on the bean, not from price times num. Private helpers build an
 * action bar. initAction empties a LinearLayout, adds a flexible spacer, then adds the delete and
 * reorder buttons. getAction inflates each of those buttons fresh from ActionOrderBinding.
 */
package com.zallevio.test_core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.color
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.R
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.databinding.ActionOrderBinding
import com.zallevio.test_core.databinding.ItemConfirmOrderBinding

/**
 * Describe:确认下单商品列表
 *
 */
class ConfirmOrderAdapter : BaseBindingAdapter<ItemConfirmOrderBinding, GoodBean>() {

    override fun convert(holder: VBViewHolder<ItemConfirmOrderBinding>, item: GoodBean) {
        val vb = holder.vb
        GlideHelper.loadImage(vb.imgGood, item.thumb)
        vb.tvName.text = item.name
        vb.tvSku.text = "单价：￥${item.price}"
        vb.tvNum.text = "数量：${item.num}"
        vb.tvHeji.text = "￥${item.price_all}"
        vb.tvHejiHint.text = "共${item.num}件 小计："
    }

    /**订单的操作区域*/
    private fun initAction(llAction: LinearLayout, item: String) {
        // Clearing first keeps repeated calls on the same layout from stacking a second set of
        // buttons.
        llAction.removeAllViews()
        llAction.addView(View(context).apply {
            // Zero width with weight 1 lets the spacer take all leftover width, pushing the
            // buttons to the end of the row.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
        })
        llAction.addView(delete(item))
        llAction.addView(again(item))
    }

    /***删除*/
    private fun delete(item: String): View {
        return getAction().also {
            it.tvAction.text = "删除订单"
            it.tvAction.setTextColor(context.color(R.color.color_333333))
            it.tvAction.setBackgroundResource(R.drawable.bg_order_gray_stoke)
            it.tvAction.safeClickListener {
            }
        }.root
    }

    /***再来一单*/
    private fun again(item: String): View {
        return getAction().also {
            it.tvAction.text = "再来一单"
            it.tvAction.setTextColor(context.color(R.color.tab_select_color))
            it.tvAction.setBackgroundResource(R.drawable.bg_red_stoke)
            it.tvAction.safeClickListener {

            }
        }.root
    }

    private fun getAction(): ActionOrderBinding {
        // Each call inflates a new view, because a view can have only one parent and the bar holds
        // two buttons.
        return ActionOrderBinding.inflate(LayoutInflater.from(context)).also {
            it.root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 12 passed to dip2px sets the start margin that separates each button from
                // the view before it.
                marginStart = context.dip2px(12)
            }
        }
    }
}
