/*
 * Decimal helpers that pass doubles through their shortest string form before doing BigDecimal
 * math.
 */
package com.zallevio.test_core.utils

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic on doubles, and reading a text asset. */
object Arith {

    /**
     * mul(0.1, 3.0) gives 0.3, where plain 0.1 * 3.0 gives 0.30000000000000004.
     */
    fun mul(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()

    /** Rounds half up to scale decimals: round(2.345, 2) = 2.35. */
    fun round(v: Double, scale: Int): Double =
        BigDecimal(v.toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /**
     * Reads the whole asset as UTF-8 and closes the stream.
     */
    fun readStringFromAssets(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
