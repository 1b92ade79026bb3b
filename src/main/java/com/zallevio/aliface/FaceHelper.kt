/*
 * Wraps the ZIMFacade face-verification SDK: init installs it with the Application, getMetaInfo
 * returns the SDK's device metadata string, and startFace runs verification for a certifyId and
 * reports the outcome through a callback.
 */
package com.zallevio.aliface

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder

object FaceHelper {

    fun init(context: Application) {
        ZIMFacade.install(context)
    }

    fun getMetaInfo(context: Context):String = ZIMFacade.getMetaInfos(context)

    fun startFace(activity: Activity,certifyId: String,callback: (success: Boolean, id: String)->Unit){
        // An empty certifyId stops here with a toast, and the callback is never invoked.
        if (certifyId.isEmpty()){
            Toast.makeText(activity, "certifyId不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        val builder = ZIMFacadeBuilder.create(activity)
        builder.verify(certifyId, true) {
            // 1000 表示认证通过
            val success = it?.code == 1000
            // A null response counts as a failure. The certifyId is passed back so the caller can
            // match the result to its request.
            callback(success, certifyId)
            Log.d("FaceHelper", it?.msg + "--" + it?.reason + "--" + it?.code)
            true
        }
    }
}
