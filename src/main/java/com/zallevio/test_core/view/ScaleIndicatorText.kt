/*
 * Makes a pager tab title shrink to 0.8 of its size when deselected and grow to full size when
 * selected, on top of the colour change the superclass already makes. Each callback lets the
 * superclass run first and then only sets a uniform X and Y scale.
 */
package com.zallevio.test_core.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** A tab title whose colour and size move between normal and selected as the pager scrolls. */
class ScaleIndicatorText(context: Context?) : ColorTransitionPagerTitleView(context) {

    private val minScale = 0.8f

    init {
        setScale(minScale)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setScale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setScale(minScale)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // The scale moves linearly between the two sizes: entering halfway gives 0.8 + 0.2 × 0.5 =
        // 0.9, and onLeave mirrors it as 1 − 0.2 × 0.5 = 0.9.
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        setScale(1f + (minScale - 1f) * leavePercent)
    }

    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
