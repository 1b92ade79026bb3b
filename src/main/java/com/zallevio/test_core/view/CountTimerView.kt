/*
 * Keeps at most one CountDownTimer: setTime cancels the old one before starting another, setCancel
 * stops it, and every tick and the finish are drawn through showTime.
 */
package com.zallevio.test_core.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zallevio.test_core.databinding.CountDownTimerBinding

/** A countdown shown as hh:mm:ss, ticking once a second down to 00:00:00. */
class CountTimerView : FrameLayout {
    /**
     * Inflated without a parent; the constructor adds its root as the only child after
     * removeAllViews.
     */
    private val bind = CountDownTimerBinding.inflate(LayoutInflater.from(context))
    private var timer: CountDownTimer? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        removeAllViews()
        bind.llthree.visibility = View.GONE
        showTime(0)
        addView(bind.root)
    }

    /** Starts counting down from seconds; a running countdown is replaced. */
    fun setTime(seconds: Long) {
        timer?.cancel()
        showTime(seconds)
        // Zero or less starts no timer, leaving what showTime has just drawn.
        if (seconds <= 0) return
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            // Adding 500 rounds to the nearest second. For setTime(60), the first tick comes at
            // about 59,990 ms and shows 00:01:00, not 00:00:59.
            override fun onTick(millisUntilFinished: Long) = showTime((millisUntilFinished + 500) / 1000)
            override fun onFinish() = showTime(0)
        }.start()
    }

    /** White text, for a dark background. */
    fun setWhite() {
        bind.run {
            listOf(tvHourDecade, tvHourUnit, tvMinDecade, tvMinUnit, tvSecDecade, tvSecUnit, tvOne, tvTwo, tvThree, tvMiao)
                .forEach { it.setTextColor(Color.WHITE) }
        }
    }

    fun setCancel() {
        // Only stops the ticking; the digits stay at the last value shown.
        timer?.cancel()
    }

    private fun showTime(seconds: Long) {
        // For example, 3725 s gives h=1, m=2, s=5 and is drawn as 01:02:05. Past 99 hours,
        // tvHourDecade holds more than one digit.
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        bind.tvHourDecade.text = (h / 10).toString()
        bind.tvHourUnit.text = (h % 10).toString()
        bind.tvMinDecade.text = (m / 10).toString()
        bind.tvMinUnit.text = (m % 10).toString()
        bind.tvSecDecade.text = (s / 10).toString()
        bind.tvSecUnit.text = (s % 10).toString()
    }
}
