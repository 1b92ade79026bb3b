/*
 * Signs request parameters: tokenMap starts a fresh map holding the token, callers add fields,
 * then toSign stores an MD5 signature under "signature" and converts the map to an okhttp
 * RequestBody.
 */
package com.melsaren.chat.utils

import com.zallevio.core.extension.toBody
import com.zallevio.core.utils.getToken
import com.tencent.smtt.utils.Md5Utils
import okhttp3.RequestBody

private const val password: String = "YOUR_SIGN_SALT"


fun MutableMap<String, in String>.toSign(): RequestBody {
    // The hash is taken before this put, so a new signature never hashes itself.
    this["signature"] = toSignString()
    return toBody()
}

// MD5 of all key/value pairs in key order, followed by the salt
fun Map<String, Any?>.toSignString(): String {
    var signString = ""
    // Example: {b=2, a=1} hashes "a1b2" plus the salt; null values concatenate as "null".
    keys.sortedBy { it }.forEach {
        signString += it + get(it)
    }
    return Md5Utils.getMD5(signString + password)
}

/**
 * Each call builds a new map, so requests never share parameters.
 */
fun getTokenMap():MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("token", getToken())
}

// the property and plain-call forms the screens use
@get:JvmName("newTokenMap") val tokenMap get() = getTokenMap()
@JvmName("toSignOf") fun toSign(map: MutableMap<String, in String>) = map.toSign()
@JvmName("toSignStringOf") fun toSignString(map: Map<String, Any?>) = map.toSignString()
