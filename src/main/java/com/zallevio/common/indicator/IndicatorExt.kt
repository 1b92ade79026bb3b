package com.zallevio.common.indicator

import android.content.Context
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab strip of [tabs] over [viewpager]: a tap turns the pager, the pager moves the selection and
 * the line under it. Without a pager a tap only selects the tab.
 */
fun MagicIndicator.init(
    tabs: List<String>,
    viewpager: ViewPager?,
    normalColor: Int,
    selectedColor: Int,
    isAdjustMode: Boolean,
    fontSize: Float
) {
    val navigator = CommonNavigator(context)
    navigator.isAdjustMode = isAdjustMode
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = tabs.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                this.normalColor = normalColor
                this.selectedColor = selectedColor
                text = tabs[index]
                textSize = fontSize
                setOnClickListener {
                    if (viewpager == null) navigator.onPageSelected(index) else viewpager.currentItem = index
                }
            }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            lineHeight = 4f
            roundRadius = 3f
            setColors(selectedColor)
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
        }
    }
    this.navigator = navigator
    if (viewpager != null) ViewPagerHelper.bind(this, viewpager)
}
