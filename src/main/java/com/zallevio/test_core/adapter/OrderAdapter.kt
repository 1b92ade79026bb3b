/*
 * Fills each ItemOrderBinding row from an OrderBean and rebuilds a row of action buttons that
 * depends on the order's status. Tapping the row opens OrderDetailActivity with the order id. Each
 * button comes from a newly inflated ActionOrderBinding made by getAction. A button click builds a
 * map from getTokenMap plus the order id and sends it through toSign to getApi inside
 * GlobalScope.launchUI. When that completes, the code shows a toast and posts true on
 * EventManager.refresh_order, so that listeners can reload the orders.
 */
package com.zallevio.test_core.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zallevio.common.helper.GlideHelper
import com.zallevio.common.pay.alipay.AlipayHelper
import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.VBViewHolder
import com.zallevio.core.extension.color
import com.zallevio.core.extension.dip2px
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.show
import com.zallevio.core.extension.startActivity
import com.zallevio.core.network.entity.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.activity.OrderDetailActivity
import com.zallevio.test_core.bean.OrderBean
import com.zallevio.test_core.databinding.ActionOrderBinding
import com.zallevio.test_core.databinding.ItemOrderBinding
import com.zallevio.test_core.net.getApi
import com.zallevio.test_core.utils.EventManager
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign
import kotlinx.coroutines.GlobalScope

/**
 * The activity is kept because AlipayHelper.pay takes an Activity, while every other call here
 * uses context.
 */
class OrderAdapter(val activity: Activity) :
    BaseBindingAdapter<ItemOrderBinding, OrderBean>() {

    override fun convert(holder: VBViewHolder<ItemOrderBinding>, item: OrderBean) {
        holder.vb.apply {
            GlideHelper.loadImage(imgGood, item.thumb)
            tvName.text = item.goodsName
            tvSku.text = "规格：${item.skuName}"
            // Only realPrice is shown, in tvHeji, so the separate price view stays hidden.
            tvPrice.gone()
            tvNum.text = "数量：${item.num}"
            tvHeji.text = item.realPrice
            tvStatus.text = item.statusText

            // The action row is rebuilt on every bind, so a recycled holder never keeps the
            // buttons of the order it showed before.
            initAction(llAction, item)
            root.safeClickListener {
                context.startActivity {
                    setComponent(context.gotoClass(OrderDetailActivity::class.java))
                    putExtra("id", item.orderId)
                }
            }
        }
    }

    private fun initAction(llAction: LinearLayout, item: OrderBean) {
        // Without clearing first, buttons from earlier binds of this recycled row would pile up.
        llAction.removeAllViews()
        // The spacer has zero width and weight 1, so it takes the free space and pushes the
        // buttons added after it to the end of the row.
        val view = View(context)
        val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        llAction.addView(view, lp)
        // The row stays hidden unless a branch below shows it; for status 2 or any unlisted status
        // it holds only the hidden spacer.
        llAction.gone()
        when (item.status) {
            1 -> {
                llAction.show()
                //待付款
                llAction.addView(pay(item))
            }
            2 -> {
                //待发货
            }
            3 -> {
                //待收货
                llAction.show()
                llAction.addView(sure(item))
            }
            else -> {

            }
        }
    }


    private fun delete(item: OrderBean): View {
        val action = getAction()
        action.tvAction.text = "删除订单"
        action.tvAction.setTextColor(context.color(R.color.color_333333))
        action.tvAction.setBackgroundResource(R.drawable.bg_order_gray_stoke)
        action.tvAction.safeClickListener {

        }

        return action.root
    }

    /**
     * 确认收货
     */
    private fun sure(item: OrderBean): View {
        val action = getAction()
        action.tvAction.text = "确认收货"
        action.tvAction.setTextColor(context.color(R.color.tab_select_color))
        action.tvAction.setBackgroundResource(R.drawable.bg_red_stoke)
        action.tvAction.safeClickListener {
            val map = getTokenMap()
            map["order_id"] = item.orderId
            // The first block runs the request, and the trailing block runs afterwards to report
            // the result.
            GlobalScope.launchUI({
                getApi().confirm_receipt(map.toSign())
            }) {
                toast("收货成功")
                EventManager.refresh_order.post(true)
            }
        }
        return action.root
    }

    /**
     * 立即支付
     */
    private fun pay(item: OrderBean): View {
        val action = getAction()
        action.tvAction.text = "立即支付"
        action.tvAction.setTextColor(context.color(R.color.tab_select_color))
        action.tvAction.setBackgroundResource(R.drawable.bg_red_stoke)
        action.tvAction.safeClickListener {
            // payType is fixed at 1, so only the Alipay branch below is reached.
            val payType = 1
            val map = getTokenMap()
            map["order_id"] = item.orderId
            map["pay_type"] = payType

            GlobalScope.launchUI({
                getApi().pay_order(map.toSign())
            }) {
                // A null response ends the flow quietly, without a toast or a refresh.
                it?.let { bean ->
                    if (payType == 1) {
                        // bean.res is handed to AlipayHelper, and the order list is refreshed only
                        // when the callback reports success.
                        AlipayHelper.pay(bean.res, activity) { success ->
                            if (success) {
                                toast("支付成功")
                                EventManager.refresh_order.post(true)
                            }
                        }
                    } else if (payType == 3) {
                    } else if (payType == 5) {
                    }
                }
            }
        }
        return action.root
    }

    /**
     * 再来一单
     */
    private fun again(item: OrderBean): View {
        val action = getAction()
        action.tvAction.text = "再来一单"
        action.tvAction.setTextColor(context.color(R.color.tab_select_color))
        action.tvAction.setBackgroundResource(R.drawable.bg_red_stoke)
        action.tvAction.safeClickListener {

        }
        return action.root
    }

    /**
     * Each call inflates a separate binding, so every button is a new view that no other row
     * shares.
     */
    private fun getAction(): ActionOrderBinding {
        val binding = ActionOrderBinding.inflate(LayoutInflater.from(context))
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The start margin of 12 dp, converted to pixels, separates a button from the view before
        // it.
        lp.marginStart = context.dip2px(12)
        binding.root.layoutParams = lp
        return binding
    }

}
