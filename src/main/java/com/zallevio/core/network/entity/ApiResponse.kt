/*
 * The server reply envelope, plus a toast that posts to the main looper with Config.app as its
 * context, so any thread may call it.
 */
package com.zallevio.core.network.entity

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zallevio.core.config.Config

/** The server's reply envelope: code 200 (and the business codes 201, 202) is success; msg; data. */
class ApiResponse<out T>(val code: Int, val msg: String?, val data: T?) {
    fun isSuccess() = code in 200..299
}

/** A toast needing no context: it shows through the application, on the main thread. */
fun toast(msg: String) {
    Handler(Looper.getMainLooper()).post { Toast.makeText(Config.app, msg, Toast.LENGTH_SHORT).show() }
}
