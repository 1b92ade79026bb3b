package com.zallevio.common.dx_captcha

import android.content.Context
import com.dx.mobile.captcha.DXCaptchaDialog

/**
 * Human check before an SMS code or a task ad: shows the captcha and hands its token (the
 * requests' dx_token) to [callback] on the main thread. Nothing is called when it is cancelled.
 */
object CapchaUtils {

    private const val APP_ID = "zallevio"

    fun show(context: Context, callback: (token: String) -> Unit) {
        DXCaptchaDialog(context, APP_ID, object : DXCaptchaDialog.DXCaptchaListener {
            override fun onSuccess(token: String) = callback(token)
            override fun onCancel() {}
        }).show()
    }
}
