package com.melsaren.chat.qrcode.core

import android.content.Context
import android.util.TypedValue

object BGAQRCodeUtil {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
}
