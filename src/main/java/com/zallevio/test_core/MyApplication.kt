/*
 * Application subclass that sets up shared libraries once per process. onCreate first applies the
 * title-bar theme. It then initializes config, common helpers, the update HTTP client, the
 * websocket manager and the SQLite helper with this context, and registers a foreground listener.
 * attachBaseContext runs before onCreate and installs MultiDex, so classes in secondary dex files
 * can load. Each return to the foreground makes the websocket manager reconnect.
 */
package com.zallevio.test_core

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.multidex.MultiDex
import com.zallevio.common.CommonManager
import com.zallevio.common.apkupdate.UpdateHttpUtil
import com.zallevio.core.config.Config
import com.zallevio.core.config.ThemeConfig
import com.melsaren.chat.chatutils.ForegroundCallbacks
import com.melsaren.chat.chatutils.WsManager
import com.melsaren.chat.dbmanager.SQLiteTemplate

class MyApplication : Application(){

    override fun onCreate() {
        super.onCreate()
        ThemeConfig.config(
            titleColor = R.color.white
            , contentColor = R.color.color_333333
            , bgColor = R.color.tab_select_color
            , isChangeStatusBarFontColor = true
            , backIcon = R.drawable.icon_back
        )
        Config.init(this)
        CommonManager.initCommon(this)
        CommonManager.placeholder = R.drawable.icon_user_defalut
        UpdateHttpUtil.initClient()
        WsManager.getWsManger().initApplicaiton(this)
        SQLiteTemplate.setContext(this)
        initAppStatusListener()
        disableAPIDialog()
    }

    private fun initAppStatusListener() {
        ForegroundCallbacks.init(this).addListener(object : ForegroundCallbacks.Listener {
            override fun onBecameForeground() {
                Log.d("WsManager", "应用回到前台调用重连方法")
                WsManager.getWsManger().reconnect()
            }

            // Nothing happens on backgrounding; the connection is only re-established on return.
            override fun onBecameBackground() {}
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    // Suppresses the hidden-API warning dialog on Android P and newer
    private fun disableAPIDialog() {
        // Returns early below API 28, where the hidden-API warning dialog does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val m = clazz.getDeclaredMethod("currentActivityThread")
            m.isAccessible = true
            // currentActivityThread is static, so it is invoked with a null receiver.
            val currentActivityThread = m.invoke(null)
            val mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            // Marking the warning as already shown keeps the dialog from appearing.
            mHiddenApiWarningShown.setBoolean(currentActivityThread, true)
        } catch (e: Exception) {
            // Any reflection failure, such as a missing field, is only printed, and startup
            // continues.
            e.printStackTrace()
        }
    }
}
