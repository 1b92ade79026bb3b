/*
 * The stored "token" value, or an empty string when absent.
 */
package com.zallevio.core.utils

fun getToken(): String = MMKVUtil.decodeString("token") ?: ""
