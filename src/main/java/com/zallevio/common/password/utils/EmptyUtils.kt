package com.zallevio.common.password.utils

object EmptyUtils {

    /** False for null, an empty text, an empty collection, map or array. */
    fun isNotEmpty(obj: Any?): Boolean = when (obj) {
        null -> false
        is CharSequence -> obj.isNotEmpty()
        is Collection<*> -> obj.isNotEmpty()
        is Map<*, *> -> obj.isNotEmpty()
        is Array<*> -> obj.isNotEmpty()
        else -> true
    }
}
