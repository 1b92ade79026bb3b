/*
 * Checks that getXingIcon gives levels 1 to 5 five distinct drawables in order and falls back to
 * the first one for 0 and 6.
 */
package com.zallevio.test_core.utils

import com.zallevio.test_core.R
import org.junit.Assert.assertEquals
import org.junit.Test

class XingIconTest {

    @Test
    fun eachStarLevelHasItsIconAndOthersFallBackToLevelOne() {
        val icons = listOf(R.drawable.ic_xing_leve1, R.drawable.ic_xing_leve2, R.drawable.ic_xing_leve3,
            R.drawable.ic_xing_leve4, R.drawable.ic_xing_leve_5)
        assertEquals(icons, (1..5).map { getXingIcon(it) })
        // Guards against two levels sharing one resource id.
        assertEquals(5, icons.toSet().size)
        assertEquals(R.drawable.ic_xing_leve1, getXingIcon(0))
        assertEquals(R.drawable.ic_xing_leve1, getXingIcon(6))
    }
}
