/*
 * Price label showing a yen sign before a price, plus either an optional caption or a
 * struck-through old price.
 */
package com.zallevio.test_core.view

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zallevio.core.extension.showOrGone
import com.zallevio.test_core.databinding.ViewPriceBinding

class PriceView : FrameLayout {
    private val bind = ViewPriceBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        removeAllViews()
        // The yen sign is set once here; setPrice2 builds its own sign for the old price.
        bind.tvDanwei.text=Html.fromHtml("¥")
        addView(bind.root)
    }

    /**
     * size goes to setTextSize, which reads it as sp; an empty jifen hides the caption, though its
     * text is still set.
     */
    fun setPrice(price: String, jifen: String = "", size: Float = 18f) {
        bind.tvPrice.setTextSize(size)
        bind.tvPrice.text = price
        bind.tvJifen.showOrGone(jifen.isNotEmpty())
        bind.tvJifen.text = "${jifen}果实兑换"
    }

    fun setPrice2(price: String, oldPrice: String = "", size: Float = 18f) {
        bind.tvPrice.setTextSize(size)
        bind.tvPrice.text = price
        // OR keeps the other paint flags, so repeated calls leave the strike-through on.
        bind.tvOldPrice.paint.flags= bind.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        bind.tvOldPrice.text = Html.fromHtml("¥$oldPrice")
    }

}
