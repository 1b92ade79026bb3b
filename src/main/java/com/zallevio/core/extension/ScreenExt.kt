/*
 * The display's width in pixels, the same value as screenWidth.
 */
package com.zallevio.core.extension

import android.content.Context

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
