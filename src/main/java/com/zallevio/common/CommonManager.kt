/*
 * Process-wide holder for shared state. initCommon stores the Application in app, and it must run
 * before anything reads app or initX5 runs, because the lateinit field throws until it is set.
 * placeholder holds a drawable id for image loads. x5Init records whether the web core reported
 * itself as X5 once initialisation finished.
 */
package com.zallevio.common

import android.app.Application
import com.tencent.smtt.sdk.QbSdk

object CommonManager {

    const val TAG = "CommonManager"

    lateinit var app: Application

    var placeholder:Int = 0

    /** Default image (drawable id) of GlideHelper's loads, set as MyApplication calls it. */
    @JvmName("setPlaceholderRes")
    fun setPlaceholder(@androidx.annotation.DrawableRes res: Int) {
        placeholder = res
    }

    var x5Init = false

    fun initCommon(application: Application) {
        app = application
    }

    private fun initX5() {
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        //非wifi条件下允许下载X5内核
        QbSdk.setDownloadWithoutWifi(true)
        //x5内核初始化接口
        QbSdk.initX5Environment(app, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
                // Set from the SDK callback, so it reads false until view initialisation reports.
                x5Init = isX5
            }
        })
    }


}
