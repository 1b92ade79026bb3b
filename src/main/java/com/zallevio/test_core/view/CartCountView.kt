/*
 * Quantity stepper view: minus and plus clicks call replaceable lambdas, and the shown count is
 * set from outside as text.
 */
package com.zallevio.test_core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zallevio.core.extension.safeClickListener
import com.zallevio.test_core.databinding.ViewCartCountBinding

class CartCountView : FrameLayout {

    /**
     * Inflated without a parent, so the constructor must add bind.root itself; both callbacks do
     * nothing until assigned.
     */
    private val bind = ViewCartCountBinding.inflate(LayoutInflater.from(context))
    var reduceCall: () -> Unit = {}
    var plusCall: () -> Unit = {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        removeAllViews()

        bind.tvReduce.safeClickListener {
            reduceCall()
        }

        bind.tvPlus.safeClickListener {
            plusCall()
        }

        addView(bind.root)
    }

    /**
     * Shows num as given; the view keeps no count of its own.
     */
    fun setNum(num: String) {
        bind.tvNum.text = num
    }

}
