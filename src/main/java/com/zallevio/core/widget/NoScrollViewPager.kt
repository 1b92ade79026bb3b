/*
 * A ViewPager that refuses to intercept or handle touches, so it cannot be swiped. Its
 * single-argument setCurrentItem switches pages without animation.
 */
package com.zallevio.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager that pages only in code (tabs), not by swiping. */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?) = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?) = false

    /**
     * The two-argument setCurrentItem is not overridden, so it can still animate.
     */
    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, false)
}
