/*
 * Checks toSafeString, Arith.mul and Arith.round against exact values, with the default locale set
 * to China around each test.
 */
package com.zallevio.test_core.utils

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The number rules behind the transfer amounts and the cart total. */
class FormatTest {
    private val locale = Locale.getDefault()

    @Before
    fun chinaLocale() = Locale.setDefault(Locale.CHINA)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun toSafeStringKeepsAtMostTwoDecimalsAndNoGrouping() {
        assertEquals("1234567.89", 1234567.891.toSafeString())
        assertEquals("3", 3.0.toSafeString())
        assertEquals("0.5", 0.5.toSafeString())
    }

    @Test
    fun mulIsExactInDecimal() {
        // As plain doubles 0.1 * 3.0 is 0.30000000000000004, so the zero delta requires a decimal
        // product.
        assertEquals(0.3, Arith.mul(0.1, 3.0), 0.0)
        assertEquals(59.97, Arith.mul(19.99, 3.0), 0.0)
    }

    @Test
    fun roundIsHalfUpAtTheGivenScale() {
        // The double 2.345 lies just below 2.345, so getting 2.35 requires rounding on the decimal
        // form.
        assertEquals(2.35, Arith.round(2.345, 2), 0.0)
        assertEquals(1.0, Arith.round(1.0049, 2), 0.0)
    }
}
