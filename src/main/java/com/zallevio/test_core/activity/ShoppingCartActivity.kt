/*
 * Shows the user's cart as a paged list and lets them pick rows and go on to ConfirmActivity.
 * loadListData fetches each page with the token and fills the adapter. The adapter reports back
 * through callBack, which sets the total price text, and checkBack, which sets the select-all
 * icon. The select-all button flips every row's choose flag, redraws the list and calls jisuan.
 * Checkout sends only the chosen rows on to ConfirmActivity.
 */
package com.zallevio.test_core.activity

import com.zallevio.core.base.BaseBindingAdapter
import com.zallevio.core.base.simple.BaseSimpleListActivity
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.toActivity
import com.zallevio.core.extension.toast
import com.zallevio.core.extension.setDrawableLeft
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.ShoppingCartAdapter
import com.zallevio.test_core.bean.CarInfo
import com.zallevio.test_core.bean.SegmentRequestBean
import com.zallevio.test_core.databinding.FragmentShoppingCarBinding
import com.zallevio.test_core.databinding.HeaderShopCarBinding
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getToken
import com.zallevio.test_core.utils.toSign

/**
 * 描述：购物车
 */
class ShoppingCartActivity : BaseSimpleListActivity<CarInfo, FragmentShoppingCarBinding>() {

    val cartAdapter by lazy {
        ShoppingCartAdapter()
    }

    val header: HeaderShopCarBinding by lazy {
        HeaderShopCarBinding.inflate(layoutInflater)
    }

    override fun initListLayout() {
        rvList = mBinding.list.rvList
        refreshLayout = mBinding.list.refreshLayout
        refreshLayout.setBackgroundResource(R.drawable.bg_white_16)
    }

    override fun getAdapter(): BaseBindingAdapter<*, CarInfo> {
        setTitle("购物车")
        header.tvShop.safeClickListener {
            toActivity<GuoTaoShopActivity>()
        }
        cartAdapter.addHeaderView(header.root)
        cartAdapter.callBack = {
            mBinding.tvTotalPrice.text = it
        }
        cartAdapter.checkBack = {
            if (it) {
                mBinding.tvCheckAll.setDrawableLeft(R.drawable.ic_car_choose_2)
            } else {
                mBinding.tvCheckAll.setDrawableLeft(R.drawable.ic_car_choose_1)
            }
        }
        mBinding.tvCheckAll.safeClickListener {
            // The icon follows the state before it is flipped, so it already matches the new
            // isCheckAll value assigned below.
            if (!cartAdapter.isCheckAll) {
                mBinding.tvCheckAll.setDrawableLeft(R.drawable.ic_car_choose_2)
            } else {
                mBinding.tvCheckAll.setDrawableLeft(R.drawable.ic_car_choose_1)
            }
            cartAdapter.isCheckAll = !cartAdapter.isCheckAll
            cartAdapter.data.forEach {
                it.choose = cartAdapter.isCheckAll
            }
            // The whole list is redrawn because every row's choose flag may have changed.
            cartAdapter.notifyDataSetChanged()
            cartAdapter.jisuan()
        }
        mBinding.tvJieSuan.safeClickListener {
            // Also true for an empty cart, so checkout shows the toast instead of opening
            // ConfirmActivity.
            if (!cartAdapter.data.any { it.choose }) {
                toast("请选择结算的商品")
                return@safeClickListener
            }
            toJieSuan()
        }
        return cartAdapter
    }

    private fun toJieSuan() {
        val list = arrayListOf<SegmentRequestBean>()
        cartAdapter.data.forEach {
            if (it.choose) {
                // Each chosen row becomes one request bean, kept in the adapter's order.
                list.add(SegmentRequestBean(it.goodsCarId, it.goodsId, it.num, it.skuId))
            }
        }
        toActivity<ConfirmActivity> {
            // ConfirmActivity reads this list under the "Segment" key.
            putExtra("Segment", list)
        }
    }

    override fun loadListData() {
        launchUI({
            val param = requestParam
            // The token goes into requestParam before toSign runs, so toSign sees it too.
            param["token"] = getToken()
            api.get_my_shop_cart(param.toSign())
        }, success = {
            it?.let {
                // Page 1 replaces the cart rows, as on refresh, and later pages append to them.
                if (page == 1) {
                    cartAdapter.setNewInstance(it.car.toMutableList())
                } else {
                    cartAdapter.addData(it.car)
                }
                // Passes true only when more is exactly "1". A null result skips this and leaves
                // the list as it was.
                finishRefreshUi(it.more == "1")
            }
        })
    }


}
