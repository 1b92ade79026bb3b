/*
 * A time interpolator that runs the fraction backwards, so 0 becomes 1 and 0.25 becomes 0.75.
 */
package com.zallevio.test_core.ui

import android.animation.TimeInterpolator

class MyInterpolator : TimeInterpolator{

    override fun getInterpolation(input: Float): Float {
        return 1 - input
    }

}
