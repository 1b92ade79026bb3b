/*
 * A linear TypeEvaluator for numeric animator values, used by AnimationActivity's alpha animation.
 */
package com.zallevio.test_core.ui

import android.animation.TypeEvaluator

class MyEl : TypeEvaluator<Any>{
    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any? {
        // Any Number is widened to Float; a null or non-numeric value throws at the cast.
        return evaluate(fraction, (startValue as Number).toFloat(), (endValue as Number).toFloat())
    }

    fun evaluate(fraction: Float, startValue: Float, endValue: Float): Float {
        // For example, fraction 0.25 from 1.0 to 0.5 gives 0.875.
        return fraction * (endValue - startValue) + startValue
    }
}
