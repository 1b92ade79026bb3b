/*
 * Shows one product's detail screen. It reads a goods id from the launching Intent, fetches the
 * product with a signed token map, and fills the banner, detail images, recommendation row and
 * labels from the result. The SKU dialog is only built after that fetch succeeds, and the cart and
 * buy buttons share it, each tap swapping its buy mode and callback. Cart, buy and favourite
 * actions all send the same goods id, and favourite flips the local is_follow flag only after the
 * server call succeeds.
 */
package com.zallevio.test_core.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.zallevio.common.banner.init
import com.zallevio.common.banner.setData
import com.zallevio.common.ui.WebViewActivity
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gone
import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setDrawableTop
import com.zallevio.core.extension.showOrGone
import com.zallevio.core.extension.startActivity
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.adapter.DetailImageAdapter
import com.zallevio.test_core.adapter.HotGoodAdapter
import com.zallevio.test_core.bean.GoodBean
import com.zallevio.test_core.bean.SegmentRequestBean
import com.zallevio.test_core.databinding.ActivityGoodDetailBinding
import com.zallevio.test_core.dialog.NewSkuDialog
import com.zallevio.test_core.net.api
import com.zallevio.test_core.utils.getTokenMap
import com.zallevio.test_core.utils.toSign

import java.io.Serializable

class GoodDetailActivity : BaseSimpleActivity<ActivityGoodDetailBinding>() {

    companion object {
        /**
         * Stores the id under "id", the same key goodId reads back.
         */
        fun start(context: Context, id: Int) {
            context.startActivity {
                setComponent(context.gotoClass(GoodDetailActivity::class.java))
                putExtra("id", id)
            }
        }
    }

    /**
     * Without the extra this is 0, and 0 is then sent as goods_id in every request.
     */
    private val goodId by lazy { intent.getIntExtra("id", 0) }

    private val imageAdapter by lazy { DetailImageAdapter() }
    private val hotAdapter by lazy { HotGoodAdapter() }
    private var goodBean: GoodBean? = null

    private var skuDialog: NewSkuDialog? = null

    override fun translucent() = true

    /**
     * Listeners are attached here, before initData has loaded any product, so the handlers must
     * cope with goodBean and skuDialog still being null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        baseBindView.titleView.gone()
        ImmersionBar.with(this).apply {
            titleBar(mBinding.Mytitle)
            init()
        }
        mBinding.banner.init(lifecycle)
        initListener()
        mBinding.rvImage.layoutManager = LinearLayoutManager(this)
        mBinding.rvImage.adapter = imageAdapter
        mBinding.rvHot.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvHot.adapter = hotAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setGoodData() {
        mBinding.apply {
            goodBean?.apply {
                temp.setPrice2(price, priceOriginal, 30f)
                tvTitle.text = name
                tvDes.text = namemin
                tvChangePrice.text = jifen.toString()
                tvCangNum.text = "已收藏${follow}件"
                tvSaleNum.text = "已售${maichuNum}件"
                banner.setData(thumbs.toMutableList())
                imageAdapter.setNewInstance(detail.toMutableList())
                // is_follow 1 picks the filled icon. lltime shows only when is_huodong is 1, and
                // tvRank only when is_duihuan is 0.
                if (is_follow == 1) tvShouchang.setDrawableTop(R.drawable.ic_shoucang_2)
                else tvShouchang.setDrawableTop(R.drawable.ic_shoucang)
                hotAdapter.setNewInstance(recommend.toMutableList())
                lltime.showOrGone(is_huodong == 1)
                timeView.setTime(time)
                tvRank.showOrGone(is_duihuan == 0)
            }
        }
    }

    private fun initListener() {
        mBinding.apply {
            imgBack.safeClickListener { finish() }
            imgShare.safeClickListener {
                startActivity {
                    setComponent(gotoClass(InviteFriendActivity::class.java))
                }
            }
            imgAddCar.safeClickListener {
                // The "== true" is false when goodBean or sku is null, so the else branch runs
                // with a null skuDialog and the tap does nothing until the product has loaded. An
                // empty SKU list adds one unit with skuId 0.
                if (goodBean?.sku?.isEmpty() == true) {
                    addCar( 0, 1)
                } else {
                    skuDialog?.changeBuy(false)
                    // The callback is replaced on every tap, so the dialog's confirm goes to the
                    // cart or to checkout according to the last button pressed.
                    skuDialog?.caLLBack = { sku, num ->
                        addCar( sku.skuId, num)
                    }
                    skuDialog?.show()
                }
            }
           tvImgBuy.safeClickListener {
               // With no SKUs this checks out one unit with carId 0 and skuId 0.
               if (goodBean?.sku?.isEmpty() == true) {
                   toJiesuan(1)
               } else {
                   skuDialog?.changeBuy(true)
                   skuDialog?.caLLBack = { sku, num ->
                       toJiesuan(num, 0, sku.skuId)
                   }
                   skuDialog?.show()
               }
           }

            tvShouchang.safeClickListener {
                collection()
            }

            tvZixun.safeClickListener {
                // The URL opens only when the result is non-null. A missing "kefu_url" key gives
                // an empty URL.
                launchUI({
                    api.get_kefu_url(getTokenMap().toSign())
                }, success = {
                    it?.let { map ->
                        WebViewActivity.start(this@GoodDetailActivity, map["kefu_url"].orEmpty())
                    }
                })
            }

            imgCar.safeClickListener {
                startActivity {
                    setComponent(gotoClass(ShoppingCartActivity::class.java))
                }
            }
        }
    }

    /**
     * Sends a one-item list, for example (0, goodId, 2, skuId). mutableListOf returns an
     * ArrayList, so the cast to Serializable holds and selects that putExtra overload.
     */
    fun toJiesuan(num: Int, carId: Int = 0, skuId: Int = 0) {
        val list = mutableListOf<SegmentRequestBean>()
        list.add(SegmentRequestBean(carId, goodId, num,skuId))
        startActivity {
            setComponent(gotoClass(ConfirmActivity::class.java))
            putExtra("Segment", list as Serializable)
        }
    }


    /**
     * For example, addCar(0, 1) sends only goods_id and num=1, because sku_id is added only when
     * skuId is above 0. On success the dialog, if any, is dismissed.
     */
    fun addCar(skuId: Int, num: Int) {
        val map = getTokenMap()
        map["goods_id"] = goodId
        map["num"] = num
        if (skuId > 0) {
            map["sku_id"] = skuId
        }
        launchUI({
            api.add_shop_cart(map.toSign())
        }, success = {
            toast("添加成功")
            skuDialog?.dismiss()
        })
    }

    /**
     * The dialog is created only after goodBean is set, which makes the !! hold here.
     */
    override fun initData() {
        val map = getTokenMap()
        map["goods_id"] = goodId

        launchUI({
            api.get_shop_info(map.toSign())
        }, success = {
            goodBean = it
            setGoodData()
            skuDialog = NewSkuDialog(this@GoodDetailActivity, goodBean!!)

        })

    }

    /**
     * The same endpoint is called for both directions. On success is_follow 0 becomes 1 with the
     * filled icon, and any other value becomes 0. A null goodBean falls to the else branch and
     * shows the empty icon.
     */
    private fun collection(){
        val map = getTokenMap()
        map["goods_id"] = goodId
        launchUI({
            api.shop_follow(map.toSign())
        }, success = {
            if ((goodBean?.is_follow == 0)){
                goodBean?.is_follow = 1
                mBinding.tvShouchang.setDrawableTop(R.drawable.ic_shoucang_2)
            }else{
                goodBean?.is_follow = 0
                mBinding.tvShouchang.setDrawableTop(R.drawable.ic_shoucang)
            }
        })
    }

}
