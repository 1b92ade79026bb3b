/*
 * Shows two stacked, centred lines of text in one vertical LinearLayout that is built in code, not
 * from a layout file. The init block adds both TextViews and gives them defaults: 16sp dark text
 * over 12sp grey text, 4dp apart. XML attributes can then override each default. After inflation,
 * callers change the text through topText and the three setters, which write straight to the two
 * public TextViews.
 */
package com.zallevio.common.password.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallevio.common.R

/**
 * A value over a label: tv_top and tv_bottom, centred. Layout attributes: topText, bottomText,
 * topTextColor, bottomTextColor, topTextSize, bottomTextSize.
 */
class TwoTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tv_top = TextView(context)
    val tv_bottom = TextView(context)

    /**
     * Reads back whatever the view shows, so text written to tv_top directly is returned too.
     */
    var topText: String
        get() = tv_top.text.toString()
        set(value) {
            tv_top.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(tv_top, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tv_bottom, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // 4dp turned into pixels: at density 2.0 the margin is 8px, and toInt drops any
            // fraction, so density 2.625 gives 10.5 and then 10.
            topMargin = (4 * resources.displayMetrics.density).toInt()
        })
        // The defaults are set first, so the styled attributes read below win wherever a layout
        // gives them.
        tv_top.setTextColor(ContextCompat.getColor(context, R.color.common_text_dark))
        tv_top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tv_bottom.setTextColor(ContextCompat.getColor(context, R.color.common_text_grey))
        tv_bottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        context.obtainStyledAttributes(attrs, R.styleable.TwoTextview).apply {
            getString(R.styleable.TwoTextview_topText)?.let { tv_top.text = it }
            getString(R.styleable.TwoTextview_bottomText)?.let { tv_bottom.text = it }
            // hasValue guards each override, so the 0 fallback is never applied as a colour.
            if (hasValue(R.styleable.TwoTextview_topTextColor)) tv_top.setTextColor(getColor(R.styleable.TwoTextview_topTextColor, 0))
            if (hasValue(R.styleable.TwoTextview_bottomTextColor)) tv_bottom.setTextColor(getColor(R.styleable.TwoTextview_bottomTextColor, 0))
            // getDimension already returns pixels, so the size is set in PX; using SP here would
            // scale it a second time.
            if (hasValue(R.styleable.TwoTextview_topTextSize)) tv_top.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.TwoTextview_topTextSize, 0f))
            if (hasValue(R.styleable.TwoTextview_bottomTextSize)) tv_bottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.TwoTextview_bottomTextSize, 0f))
            // The TypedArray is released once all six attributes have been read, and it must not
            // be used after this.
            recycle()
        }
    }

    fun setBottomText(text: Any?) {
        // Null becomes empty text rather than the word null.
        tv_bottom.text = text?.toString().orEmpty()
    }

    /** For counts: a whole number shows without a decimal part (12.0 shows as 12). */
    fun setBottomText2(value: Any?) {
        // Whole numbers lose the decimal part: 12.0 shows as 12, 12.5 stays 12.5, and NaN fails
        // the test and shows as NaN.
        tv_bottom.text = when (value) {
            is Number -> if (value.toDouble() % 1.0 == 0.0) value.toLong().toString() else value.toString()
            else -> value?.toString().orEmpty()
        }
    }

    /** Both texts at once; [rightIcon] (a drawable id, 0 = none) sits right of the top text. */
    fun setUI(top: Any?, bottom: String, rightIcon: Int) {
        tv_top.text = top?.toString().orEmpty()
        tv_bottom.text = bottom
        // A rightIcon of 0 clears any icon left by an earlier call, and the other three sides are
        // always cleared.
        tv_top.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0)
    }
}
