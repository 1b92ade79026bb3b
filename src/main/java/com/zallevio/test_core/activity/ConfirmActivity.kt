/*
 * Shows an order-confirmation screen for the goods list passed in under "Segment". That list is
 * sent as JSON to the settlement request, whose reply fills the prices, fruit balance and goods
 * rows and decides whether fruit payment is allowed. The shipping address comes from the
 * default-address request and is replaced by whatever EventManager.choose_address posts after
 * AddressActivity opens in check mode. payType indexes imgChecks to draw the check marks, and on
 * commit it is mapped to the server's pay_type for buy_shops. A 201 reply passes the payload last
 * kept in shiming to Alipay, and the screen closes once payment succeeds.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zallevio.common.pay.alipay.AlipayHelper
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColorOfSubstring
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toSafePhone
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.ConfirmOrderAdapter
import com.zallevio.test_core.bean.SegmentRequestBean
import com.zallevio.test_core.bean.SettlementBean
import com.zallevio.test_core.bean.ShiMingBean
import com.zallevio.test_core.databinding.ActivityConfirmOrderBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.EventManager
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

class ConfirmActivity : BaseSimpleActivity<ActivityConfirmOrderBinding>() {
    /**
     * Read once, on first access; the settlement request and the commit both serialize this same
     * list.
     */
    val segment: List<SegmentRequestBean> by lazy {
        intent.getSerializableExtra("Segment") as List<SegmentRequestBean>
    }
    val adapter: ConfirmOrderAdapter by lazy {
        ConfirmOrderAdapter()
    }
    /**
     * Zero means no address has been chosen yet, and the commit button refuses to submit while it
     * stays zero.
     */
    var addressId: Int = 0
    /**
     * Set only by setUi, so it is false until the settlement reply arrives, and tapping fruit
     * before then just shows the toast.
     */
    var canGuoshi = false
    var shiming: ShiMingBean? = null

    /**
     * 0支付宝，1银行，2果实
     */
    var payType = 2
    /**
     * The order must match payType: index 0 Alipay, 1 bank, 2 fruit. It is filled in initView
     * before the first changeCheckUi call.
     */
    val imgChecks = mutableListOf<ImageView>()
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("确认订单")
        mBinding.clLocation.safeClickListener {
            startActivity {
                component = gotoClass(AddressActivity::class.java)
                putExtra("isCheck", true)
            }
        }
        mBinding.rvOrder.apply {
            layoutManager = LinearLayoutManager(this@ConfirmActivity)
            adapter = this@ConfirmActivity.adapter
        }
        mBinding.clZFB.safeClickListener {
            payType = 0
            changeCheckUi()
        }
        mBinding.clYhang.safeClickListener {
            payType = 1
            changeCheckUi()
        }
        mBinding.clguoshi.safeClickListener {
            if (canGuoshi) {
                payType = 2
                changeCheckUi()
            } else {
                toast("该商品不支持果实兑换")
            }
        }
        imgChecks.add(mBinding.imgCheck1)
        imgChecks.add(mBinding.imgCheck2)
        imgChecks.add(mBinding.imgCheck3)

        mBinding.tvCommit.safeClickListener {
            if (addressId == 0) {
                toast("请选择收货地址")
                return@safeClickListener
            }
            val tokenMap = getTokenMap()
            tokenMap["address_id"] = addressId
            // Maps the local index to the server code; for example, bank (payType 1) is sent as
            // pay_type 3.
            tokenMap["pay_type"] = when (payType) {
                0 -> 1
                1 -> 3
                2 -> 4
                else -> {
                    1
                }
            }
            tokenMap["goods"] = Gson().toJson(segment)
            launchUI({
                api.buy_shops(tokenMap.toSign())
            }, { message, code ->
                when (code) {

                    200 -> {
                        toast("购买成功")
                        finish()
                    }
                    else -> {

                    }
                }

            }, { _, code ->
                when (code) {
                    200 -> {
                        toast("购买成功")
                        finish()
                    }
                    // Does nothing when no payload has been stored in shiming yet; the screen
                    // closes only when Alipay reports success.
                    201 -> shiming?.let {
                        AlipayHelper.pay(it.res, this) { resultInfo ->
                            if (resultInfo) {
                                toast("购买成功")
                                finish()
                            }
                        }
                    }
                    else -> {

                    }
                }


            }, {
                shiming = it
            })
        }

        // payType starts at 2, so the first paint marks fruit and shows the fruit-rate line; setUi
        // may then move the choice to Alipay.
        changeCheckUi()

    }

    private fun changeCheckUi() {
        imgChecks.onEachIndexed { index, it ->
            if (index == payType) {
                it.setImageResource(R.drawable.ic_zhifubao_check)
            } else {
                it.setImageResource(R.drawable.ic_zhifubao_check2)
            }

        }
        // The consumption and fee line is shown only while fruit is the selected payment.
        mBinding.tvGuoshiRate.showOrGone(payType == 2)
    }

    override fun initData() {
        // Updates the same fields as the default-address reply, so whichever of the two arrives
        // last is what gets shown and submitted.
        EventManager.choose_address.observe(this) {
            mBinding.tvAddress.text = it.cont
            mBinding.tvInfo.text = "${it.name} ${it.mobile.toSafePhone()}"
            addressId = it.addressId
            Log.d("choose_address", it.toString())
        }
        val tokenMap = getTokenMap()
        tokenMap["goods"] = Gson().toJson(segment)
        launchUI({
            api.settlement(tokenMap.toSign())
        }) {
            it?.let {
                setUi(it)
            }
        }
        launchUI({
            api.get_moren(getTokenMap().toSign())
        }) {
            it?.let {
                addressId = it.addressId
                mBinding.tvAddress.text = it.cont
                mBinding.tvInfo.text = "${it.name} ${it.mobile.toSafePhone()}"
            }
        }
    }

    private fun setUi(data: SettlementBean) {
        val text = "消耗：${data.jifen}个果实 手续费：${data.shouxu}个果实"
        mBinding.tvGuoshiRate.setText(text)
        mBinding.tvPrice.text = "￥${data.allPrice}"
        mBinding.tvHeJi.text = "合计（共${data.allNum}件）："
        // Only the consumption part of the text is recolored; the fee part keeps its default
        // color.
        mBinding.tvGuoshiRate.setColorOfSubstring("消耗：${data.jifen}个果实", R.color.tab_select_color)
        adapter.setNewInstance(data.goods.toMutableList())
        mBinding.tvGuoshi.text = "（剩余：${data.fruit}）"
        // isGuoshiPay returns an Int, and only the value 1 allows fruit payment.
        canGuoshi = data.isGuoshiPay() == 1
        // Fruit is preselected; goods that can't be paid with fruit move the choice to Alipay.
        if (!canGuoshi && payType == 2) {
            payType = 0
            changeCheckUi()
        }
    }
}
