/*
 * Holds the one ApiService for the app and rebuilds it when baseurl changes. The OkHttp builder is
 * left as it is, and no extra headers are added.
 */
package com.zallevio.test_core.net

import com.zallevio.core.network.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object ApiClient : BaseRetrofitClient() {

    /** The shop server; a setting, so tests and the start command can point it elsewhere. */
    var baseurl = "https://api.shop.example/"

    /**
     * Pairs the service with the URL it was built for; the getter compares that URL with baseurl.
     */
    private var built: Pair<String, ApiService>? = null

    /** Built on first use and again whenever baseurl has changed since. */
    val service: ApiService
        get() = built?.takeIf { it.first == baseurl }?.second
            ?: getService(ApiService::class.java, baseurl).also { built = baseurl to it }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

    override fun getHeaders(): MutableMap<String, String> = mutableMapOf()
}

val api: ApiService get() = ApiClient.service
