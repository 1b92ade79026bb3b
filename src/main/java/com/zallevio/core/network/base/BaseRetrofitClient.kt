/*
 * Shares one lazily built OkHttpClient across all Retrofit services made here. getService builds a
 * new Retrofit with Gson conversion for the given base URL on each call.
 */
package com.zallevio.core.network.base

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Builds Retrofit services on OkHttp: the subclass adds its headers and tunes the client. */
abstract class BaseRetrofitClient {

    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    abstract fun getHeaders(): MutableMap<String, String>

    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // getHeaders runs on every request, so changed values take effect without
                // rebuilding. header replaces any header of the same name.
                getHeaders().forEach { (k, v) -> request.header(k, v) }
                chain.proceed(request.build())
            }
        // This runs on the first getService, after the header interceptor is added, so the
        // subclass's interceptors run after it.
        handleBuilder(builder)
        builder.build()
    }

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(serviceClass)
}
