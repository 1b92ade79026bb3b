package com.zallevio.test_core.view

import androidx.recyclerview.widget.RecyclerView

class MyLayoutManager : RecyclerView.LayoutManager() {
    var sumDy = 0
    var totalHeight = 0
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 完成测量 top布局和bottom布局
     * 左右不进行扩展，直延伸高度
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        //进行初次测量等操作
        //现将可见的子view和不可见的先离屏
        removeAllViews()
        // Every item is bound and laid out at once, not only the visible ones, so this cost grows
        // with itemCount. Items start sumDy above the top, so a relayout keeps the scroll offset.
        var top = -sumDy
        var bottom = top
        var left = 0
        var right = 0 //扩展左右长度，暂不考虑
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val childAt = recycler.getViewForPosition(i)
                addView(childAt)
                measureChildWithMargins(childAt, 0, 0)
                //需要一个辅助的方法（以为子view含有margin）
                var width = getDecoratedMeasuredWidth(childAt)
                var height = getDecoratedMeasuredHeight(childAt)
                // Each item starts at x = 0 and is only as wide as its decorated width. The next
                // item starts at this item's bottom.
                right = width
                bottom =top+height
                layoutDecorated(childAt,left,top,right,bottom)

                top = bottom
                left = 0
            }
        }
        //这个是容纳所有的子View应该占的高度
        totalHeight = (bottom + sumDy).coerceAtLeast(getVerticalSpace())
    }

    /**
     * 代表当前RecyclerView所占的高度
     */
    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    /**
     * 带上下偏移量的滑动
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Clamps sumDy to between 0 and totalHeight minus the visible height. With totalHeight
        // 1000, space 400, sumDy 550 and dy 100, only 50 is scrolled. The returned amount is what
        // was actually consumed.
        var willScroll = dy
        if (sumDy + dy < 0) {
            willScroll = -sumDy
            //已经滚动到顶部了
        } else if (sumDy + dy > totalHeight - getVerticalSpace()) {//滚动到recyclerView底部
            willScroll = totalHeight - sumDy - getVerticalSpace()
            //已经滚动到了底部
        }
        sumDy += willScroll
        // Positive dy moves the content up.
        offsetChildrenVertical(-willScroll)
        return willScroll
    }

    override fun canScrollVertically(): Boolean {
        return true
    }
}
