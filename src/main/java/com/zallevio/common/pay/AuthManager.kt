/*
 * Sends one WeChat user-info authorization request per call and registers the app id with the
 * WeChat SDK every time. The callback is invoked only on the failure path shown here, and a
 * request that is sent leaves it uncalled in this code.
 */
package com.zallevio.common.pay

import android.app.Activity
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Third-party sign-in. WeChat: asks the WeChat app for an auth code; when WeChat is missing or
 * refuses the request, the user is told and [sendAuth]'s callback gets null.
 */
object AuthManager {

    private const val WX_APP_ID = "wx_zallevio"

    fun sendAuth(activity: Activity, type: AuthType, callback: (result: Any?) -> Unit) {
        when (type) {
            AuthType.WX -> {
                val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true)
                api.registerApp(WX_APP_ID)
                // isWXAppInstalled is checked first and && short-circuits, so no request is sent
                // when the app is absent.
                val sent = api.isWXAppInstalled && api.sendReq(SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    // The timestamp makes each request's state value differ from the one before.
                    state = "wx_login_${System.currentTimeMillis()}"
                })
                if (!sent) {
                    // The toast is posted to the UI thread, but the callback below runs on the
                    // caller's thread.
                    activity.runOnUiThread { Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show() }
                    callback(null)
                }
            }
        }
    }
}
