/*
 * Shows a row of three type tiles and a row of three TwoTextview price tiles, each working as a
 * single choice. initView fills typeItems and priceItems from the binding and links tvLog to
 * HuafeiLogActivity. initData then adds click listeners and paints both rows, so it needs the
 * lists to be filled first; if they are empty, no listeners are added. A tap stores the tapped
 * index in typeCur or priceCur and repaints that whole row.
 */
package com.zallevio.test_core.activity

import android.os.Bundle
import android.widget.TextView
import com.zallevio.common.password.widget.TwoTextview
import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.setColor
import com.zallevio.core.extension.setDrawableRight
import com.zallevio.core.extension.toActivity
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityChongzhiHuafeiBinding

class ChongzhiHuafeiActivity : BaseSimpleActivity<ActivityChongzhiHuafeiBinding>() {

    /**
     * The order of adding sets each tile's index (0 is tvYidong, 1 is tvLiantong, 2 is tvDianxin),
     * which is compared with typeCur.
     */
    val typeItems = mutableListOf<TextView>()

    val priceItems = mutableListOf<TwoTextview>()

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("话费充值")
        mBinding.run {
            typeItems.add(tvYidong)
            typeItems.add(tvLiantong)
            typeItems.add(tvDianxin)
            priceItems.add(tvPrice1)
            priceItems.add(tvPrice2)
            priceItems.add(tvPrice3)

            tvLog.safeClickListener {
                toActivity<HuafeiLogActivity>()
            }
        }
    }

    /**
     * Because this starts at 0, the first tile of each row is highlighted before any tap.
     */
    var typeCur = 0

    var priceCur = 0

    /**
     * Repaints every type tile: the one at typeCur gets white text on a filled red background and
     * the rest get an outline. For example, typeCur = 2 fills only tvDianxin.
     */
    private fun initType() {
        typeItems.forEachIndexed { index, textView ->
            if (index == typeCur) {
                textView.setColor(R.color.white)
                textView.setBackgroundResource(R.drawable.bg_red_8)
            } else {
                textView.setColor(R.color.tab_select_color)
                textView.setBackgroundResource(R.drawable.bg_red_8_stoke)
            }
        }
    }

    /**
     * Applies the same rule as initType to both inner texts and the background of each price tile,
     * using an outline for the selected tile and gray for the others.
     */
    private fun initPrice() {
        priceItems.forEachIndexed { index, textView ->
            if (index == priceCur) {
                textView.tv_top.setColor(R.color.tab_select_color)
                textView.tv_bottom.setColor(R.color.tab_select_color)
                textView.setBackgroundResource(R.drawable.bg_red_8_stoke)
            } else {
                textView.tv_top.setColor(R.color.ps_color_66)
                textView.tv_bottom.setColor(R.color.ps_color_66)
                textView.setBackgroundResource(R.drawable.bg_gray_8)
            }
        }
    }

    override fun initData() {
        typeItems.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                typeCur = index
                initType()
            }
        }
        priceItems.forEachIndexed { index, textView ->
            textView.setOnClickListener {

                priceCur = index
                initPrice()
            }

            // Every price tile's top text gets this drawable once, and it does not change when the
            // selection changes.
            textView.tv_top.setDrawableRight(R.drawable.ic_guoshi_small)
        }
        initType()
        initPrice()
    }
}
