/*
 * Uploads a local file as a multipart body through the shared api and passes the returned url to a
 * callback.
 */
package com.zallevio.test_core.utils

import com.zallevio.core.extension.launchUI
import com.zallevio.core.extension.toPartBody2
import com.zallevio.test_core.net.api
import kotlinx.coroutines.GlobalScope
import okhttp3.RequestBody.Companion.toRequestBody

object UploadUtils {

    fun uploadImage(path: String, callBack: (url: String) -> Unit) {
        GlobalScope.launchUI(request = {
            val body = path.toPartBody2().apply {
                // Token and signature go in as extra text parts with no media type; the callback
                // runs only when the response data is non-null.
                put("token", token.toRequestBody(null))
                put("signature", tokenMap.toSignString().toRequestBody(null))
            }
            api.uploadFile(body)
        }, success = {
            it?.let { data -> callBack(data.url) }
        })
    }

}
