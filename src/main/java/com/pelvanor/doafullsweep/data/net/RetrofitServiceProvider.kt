/*
 * Retrofit provider for MyApi. Its client adds the NetConfig.COMMON_HEADERS entries as headers,
 * then a logging interceptor at level NONE. basePrefix returns a MyApi bound to the fixed
 * app-server base URL.
 */
package com.pelvanor.doafullsweep.data.net

import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import network.BaseRetrofitProvider
import okhttp3.OkHttpClient
import retrofitclient.genRetrofitClient

class RetrofitServiceProvider : BaseRetrofitProvider() {

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
        builder.addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        })
    }

    fun basePrefix(): MyApi {
        return genRetrofitClient("https://api.app-server.example:8000").create(MyApi::class.java)
    }

}
