/*
 * Empties the cache directory's contents but keeps the directory itself; a null listFiles result
 * deletes nothing.
 */
package com.zallevio.test_core.utils

import android.content.Context

object DataCleanManager {

    /** Deletes everything in the app's internal cache directory. */
    fun cleanInternalCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
