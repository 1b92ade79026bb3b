/*
 * Builds OkHttp request bodies: a map becomes UTF-8 JSON through Gson, and a file path becomes a
 * multipart file part.
 */
package com.zallevio.core.extension

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** The request map as a JSON body. */
fun Map<String, *>.toBody(): RequestBody = Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())

/** A file path as the multipart "file" part; callers add their other parts to the map. */
fun String.toPartBody2(): MutableMap<String, RequestBody> {
    val file = File(this)
    // The quotes inside the key change how it reads once placed in a name="…" field: for path
    // /x/a.jpg it reads name="file"; filename="a.jpg".
    return mutableMapOf("file\"; filename=\"${file.name}" to file.asRequestBody(MultipartBody.FORM))
}
