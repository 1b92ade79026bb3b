/*
 * Runs the payment on a new thread, because payV2 blocks until a result is known, and then reports
 * back on the UI thread.
 */
package com.zallevio.common.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask

/**
 * Alipay app payment of a server-signed [orderInfo]; [callback] gets, on the main thread, whether
 * Alipay reported it paid (resultStatus 9000).
 */
object AlipayHelper {

    fun pay(orderInfo: String, activity: Activity, callback: (success: Boolean) -> Unit) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // A missing resultStatus compares as null, so it counts as not paid.
            val success = result["resultStatus"] == "9000"
            activity.runOnUiThread { callback(success) }
        }.start()
    }
}
