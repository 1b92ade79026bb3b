/*
 * Runs a suspend server call in a main-thread coroutine and routes its ApiResponse to the
 * callbacks. Errors are toasted through the context-free toast, and code 401 also broadcasts a
 * logout.
 */
package com.zallevio.core.extension

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallevio.core.network.entity.ApiResponse
import com.zallevio.core.network.entity.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The code on which the server rejects the token: the app is told to log out. */
const val CODE_TOKEN_INVALID = 401

/**
 * Runs a server request on the main thread. A reply with code 200 (or a business code 201, 202)
 * hands its data to [success], then its message and code to [successMsg]. Any other reply, or a
 * failed call, shows its message and hands it to [error]; a rejected token posts "logout".
 */
fun <T> CoroutineScope.launchUI(
    request: suspend () -> ApiResponse<T>,
    error: ((String, Int) -> Unit)? = null,
    successMsg: ((String, Int) -> Unit)? = null,
    success: (T?) -> Unit
): Job = launch(Dispatchers.Main) {
    // A thrown call ends the coroutine here. Its message, or a fallback text, is toasted and
    // passed to error with code -1.
    val response = try {
        request()
    } catch (e: Exception) {
        val msg = e.message ?: "网络异常"
        toast(msg)
        error?.invoke(msg, -1)
        return@launch
    }
    val msg = response.msg ?: ""
    // isSuccess accepts any code from 200 to 299. success runs before successMsg.
    if (response.isSuccess()) {
        success(response.data)
        successMsg?.invoke(msg, response.code)
    } else {
        if (msg.isNotEmpty()) toast(msg)
        // A 401 posts true on the "logout" LiveEventBus channel and still goes on to call error.
        if (response.code == CODE_TOKEN_INVALID) LiveEventBus.get<Boolean>("logout").post(true)
        error?.invoke(msg, response.code)
    }
}
