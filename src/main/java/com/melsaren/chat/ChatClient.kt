/*
 * A Retrofit client singleton that builds ChatApi with no extra headers or builder settings.
 */
package com.melsaren.chat

import com.zallevio.core.network.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object ChatClient : BaseRetrofitClient() {

    var baseurl = "https://api.chat.example/"

    /**
     * Lazy, so changing baseurl after first access has no effect.
     */
    val service: ChatApi by lazy { getService(ChatApi::class.java, baseurl) }
    override fun handleBuilder(builder: OkHttpClient.Builder) {


    }

    override fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf()
    }


}
