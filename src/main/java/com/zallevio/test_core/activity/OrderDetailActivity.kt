/*
 * Shows one order's details. It reads the order id from the launching intent and sends it with a
 * signed token map. When the single result arrives, it fills the address, goods, order-number,
 * payment and logistics views and wires the two copy buttons.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.common.helper.GlideHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.copyClipboard
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.core.extension.toSafePhone
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityOrderDetailBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.tokenMap
import com.zallevio.test_core.utils.toSign

class OrderDetailActivity : BaseSimpleActivity<ActivityOrderDetailBinding>() {
    /**
     * Read lazily from the "id" extra. A missing extra yields 0, and that 0 is still sent as
     * order_id.
     */
    private val orderId by lazy {
        intent.getIntExtra("id", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("订单详情")
    }

    override fun initData() {
        // apply adds order_id to the same map that tokenMap returns, and that map is then signed
        // and sent.
        val param = tokenMap.apply {
            put("order_id", orderId)
        }
        launchUI({ api.get_my_order_info(param.toSign()) }) {
            // On a null result no view is filled and the copy buttons get no listeners.
            it?.let {
                mBinding.tvAddress.text = "${it.address_name}  ${it.address_mobile.toSafePhone()}"
                mBinding.tvInfo.text = it.address_info

                GlideHelper.loadImage(mBinding.imgGood, it.thumb)
                mBinding.tvName.text = it.goodsName
                mBinding.tvSku.text = "规格：${it.skuName}"

                mBinding.tvPrice.gone()
                mBinding.tvNum.text = "数量：${it.num}"
                mBinding.tvHeji.text = it.realPrice

                mBinding.tvOrderNo.text = "订单编号： ${it.orderSn}"
                // The value itself is passed as the substring to restyle. For an orderSn of A1,
                // only A1 in the full line takes color_333333, not the label before it.
                mBinding.tvOrderNo.setColorOfSubstring(it.orderSn, R.color.color_333333)
                mBinding.tvPayType.text = "支付方式： ${it.payText}"
                mBinding.tvPayType.setColorOfSubstring(it.payText, R.color.color_333333)
                mBinding.tvOrderTime.text = "下单时间： ${it.time}"
                mBinding.tvOrderTime.setColorOfSubstring(it.time, R.color.color_333333)
                mBinding.tvPayTime.text = "支付时间： ${it.paytime}"
                mBinding.tvPayTime.setColorOfSubstring(it.paytime, R.color.color_333333)

                mBinding.tvShoujianren.text = it.wuliu_name
                mBinding.tvNoContent.text = it.wuliu_num

                // Each listener captures this result, so it copies the order number or logistics
                // number as they were when the response arrived.
                mBinding.tvCopy.safeClickListener { _ ->
                    it.orderSn.copyClipboard(this)
                }
                mBinding.tvCopy2.safeClickListener { _ ->
                    it.wuliu_num.copyClipboard(this)
                }
            }
        }
    }
}
