package com.melsaren.chat.utils

import com.melsaren.chat.chat
import com.qiniu.android.collect.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.zallevio.core.extension.launchUI
import kotlinx.coroutines.GlobalScope

/**
 * 视频上传到七牛：先向服务器取上传凭证（get_qn_token），再用七牛 SDK 上传文件，回调文件的 key
 */
class QiniuManager {
    interface QnUpdataListener {
        fun onSuccess(key: String)
        fun onFailed()
    }

    companion object {
        /** 上传地址（如 "http://127.0.0.1:8080"）；null 时由 SDK 按凭证选区域 */
        @JvmField
        var upHost: String? = null
    }

    private var uploadManager: UploadManager? = null

    fun initQnFpInit() {
        val builder = Configuration.Builder()
        upHost?.let {
            builder.zone(FixedZone(arrayOf(it.substringAfter("://")))).useHttps(!it.startsWith("http://"))
            // only the configured host: no upload-log reports, the region query goes to it too
            Config.isRecord = false
            Config.isUpload = false
            Config.preQueryHost = it.substringAfter("://").substringBefore("/")
        }
        uploadManager = UploadManager(builder.build())
    }

    fun updataToQiniu(path: String?, l: QnUpdataListener) {
        GlobalScope.launchUI({ chat.get_qn_token(tokenMap.toSign()) }, error = { _, _ -> l.onFailed() }) { qn ->
            val upToken = qn?.token
            if (path == null || upToken == null) return@launchUI l.onFailed()
            uploadManager!!.put(path, null, upToken, { key, info, response ->
                if (info.isOK) l.onSuccess(response?.optString("key") ?: key ?: "") else l.onFailed()
            }, null)
        }
    }
}
