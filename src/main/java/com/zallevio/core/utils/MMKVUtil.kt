/*
 * Stores String, Long and Boolean values in the "mmkv" SharedPreferences file of Config.app.
 * Writes use apply, which updates memory at once and writes to disk in the background.
 */
package com.zallevio.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.zallevio.core.config.Config

/** The app's key/value store. MMKV's native library can't load on the JVM, so it keeps the values in SharedPreferences. */
object MMKVUtil {
    private val prefs: SharedPreferences
        get() = Config.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun encode(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun encode(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun decodeString(key: String): String? = prefs.getString(key, null)
    /**
     * Missing keys read as null, 0 and false, so a stored 0 or false looks the same as no value.
     */
    fun decodeLong(key: String): Long = prefs.getLong(key, 0L)
    fun decodeBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
