/*
 * Stacks children vertically, each at its left margin. onMeasure measures every child, sums their
 * heights with margins and takes the widest child as the width; onLayout then places them top to
 * bottom from those measured sizes. Both depend on each child holding MarginLayoutParams, which
 * the generateLayoutParams overrides supply.
 */
package com.zallevio.test_core.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class MyFramlayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    override fun generateLayoutParams(layoutParams: LayoutParams):
            LayoutParams {
        // Wraps params passed to addView without margins into MarginLayoutParams, so the casts in
        // onMeasure and onLayout succeed.
        return MarginLayoutParams(layoutParams)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = 0

        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val layoutParams = childAt.layoutParams as MarginLayoutParams
            // Width including both margins; subtracting rightMargin below leaves the right edge at
            // leftMargin plus measuredWidth.
            val width =childAt.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val height = childAt.measuredHeight
            // The child starts after its left margin and is as wide as it was measured. Only
            // topMargin shifts it down, and the next child starts right below it.
            childAt.layout(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + top,
                    width - layoutParams.rightMargin,
                    layoutParams.topMargin + top + height
            )
            top += layoutParams.topMargin + height
        }


    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params fill both directions by default.
        return MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attr: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attr)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call records a default size, which setMeasuredDimension below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var mHeight = 0
        var mWidth = 0
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // measureChild ignores margins, so a child may be measured as wide as the whole spec.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec)
            val layoutParms = childAt.layoutParams as MarginLayoutParams
            // 左 + 右的长度
            val childWidth: Int =
                    childAt.measuredWidth + layoutParms.leftMargin + layoutParms.rightMargin
            val childHeight =
                    childAt.measuredHeight + layoutParms.topMargin + layoutParms.bottomMargin
            mHeight += childHeight
            mWidth = mWidth.coerceAtLeast(childWidth)
        }
        // Any mode other than EXACTLY, AT_MOST included, takes the content size; e.g. children 40
        // and 60 high with top 10 and bottom 5 margins give h = 55 + 75 = 130.
        var w: Int = if (widthMode != MeasureSpec.EXACTLY) {
            mWidth
        } else  //精确值
        {
            width
        }
        var h: Int = if (heightMode != MeasureSpec.EXACTLY) {
            mHeight
        } else  //精确值
        {
            height
        }
        this.setMeasuredDimension(w, h);

    }
}
