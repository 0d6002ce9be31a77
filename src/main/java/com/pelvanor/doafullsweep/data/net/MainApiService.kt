/*
 * Singleton Retrofit provider for MainApi. addInterceptors puts HeaderInterceptor with
 * HeaderConfig.HEADER_HASH on the OkHttp builder, then a logging interceptor. getService creates a
 * MainApi from the Retrofit client for the given base URL, which defaults to mainUrl; OIAPI_URL is
 * the second host kept here.
 */
package com.pelvanor.doafullsweep.data.net

import android.app.Application
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import com.welsalia.common.IAhzyParamsProvider
import config.HeaderConfig
import network.BaseRetrofitProvider
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofitclient.genRetrofitClient

object MainApiService : BaseRetrofitProvider() {

    val mainUrl = "https://qrykd.market.alicloudapi.com"
    val OIAPI_URL = "https://oiapi.net"

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderInterceptor(HeaderConfig.HEADER_HASH))
        HttpLoggingInterceptor().apply {
            (KoinJavaComponent.inject<Application>(Application::class.java).value as IAhzyParamsProvider).isDebug
            level = HttpLoggingInterceptor.Level.NONE
        }.also { builder.addInterceptor(it) }
    }

    /**
     * JvmOverloads also gives Java callers a getService that takes no arguments.
     */
    @JvmOverloads
    fun getService(baseUrl: String = mainUrl): MainApi {
        return genRetrofitClient(baseUrl).create(MainApi::class.java)
    }
}
