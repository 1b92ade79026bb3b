/*
 * Looks up this app's own package in the package manager, reached through the application held by
 * CommonManager.
 */
package com.zallevio.common.utils

import com.zallevio.common.CommonManager

object DeviceUtils {

    /** The installed app's versionName, "" when unknown. */
    fun getVersionName(): String = try {
        CommonManager.app.packageManager.getPackageInfo(CommonManager.app.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
