/*
 * Shows a top-up form whose title bar links to DianfeiLogActivity. It has a region field filled
 * from a three-level picker and three TwoTextview price options, one of them highlighted. initData
 * depends on initView having already filled priceItems. Each option gets a listener that stores
 * its index in priceCur and restyles every option through initPrice.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import com.zallevio.common.password.utils.EdtCheckUtils
import com.zallevio.common.password.widget.TwoTextview
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.gotoClass
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.core.extension.setDrawableRight
import com.zallevio.core.extension.startActivity
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityChongzhiDianfeiBinding
import com.zallevio.xinnong.ext.ThreePickUtils

class ChongzhiDianFeiActivity : BaseSimpleActivity<ActivityChongzhiDianfeiBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Touching cityPick here creates the lazy picker and loads its data before any tap on
        // edtArea can call show.
        cityPick.initJson()
        setTitle("电费充值", "充值记录") {
            startActivity {
                component = gotoClass(DianfeiLogActivity::class.java)
            }
        }
        mBinding.apply {
            EdtCheckUtils.checkEnable(tvCommit, edtHu)
            priceItems.add(tvPrice1)
            priceItems.add(tvPrice2)
            priceItems.add(tvPrice3)
            edtArea.safeClickListener {
                cityPick.show()
            }
        }
    }

    /**
     * Index into priceItems of the highlighted option; starting at 0 selects the first price.
     */
    var priceCur = 0
    val priceItems = mutableListOf<TwoTextview>()
    /**
     * Restyles every option each time. For example, tapping the third sets priceCur to 2, so item
     * 2 gets the selected colour and red stroke, and items 0 and 1 turn gray.
     */
    private fun initPrice() {
        priceItems.forEachIndexed { index, item ->
            if (index == priceCur) {
                item.tv_top.setColor(R.color.tab_select_color)
                item.tv_bottom.setColor(R.color.tab_select_color)
                item.setBackgroundResource(R.drawable.bg_red_8_stoke)
            } else {
                item.tv_top.setColor(R.color.ps_color_66)
                item.tv_bottom.setColor(R.color.ps_color_66)
                item.setBackgroundResource(R.drawable.bg_gray_8)
            }
        }
    }

    val cityPick by lazy {
        // Only the three selected names are used; they are joined with no separator into edtArea.
        ThreePickUtils(this) { _, _, _, selectedProvince, selectedCity, selectedCounty ->
            mBinding.edtArea.setText("$selectedProvince$selectedCity$selectedCounty")
        }
    }

    override fun initData() {
        priceItems.forEachIndexed { index, item ->
            item.setOnClickListener {
                priceCur = index
                initPrice()
            }
            item.tv_top.setDrawableRight(R.drawable.ic_guoshi_small)
        }
        // Applies the initial style for priceCur 0 before any option is tapped.
        initPrice()
    }
}
