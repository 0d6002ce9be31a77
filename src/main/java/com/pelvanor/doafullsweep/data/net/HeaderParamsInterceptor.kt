/*
 * OkHttp interceptor that adds each entry of a fixed map as a header on every request before
 * proceeding down the chain. Values pass through toString, and addHeader appends, so a name
 * already on the request ends up there twice.
 */
package com.pelvanor.doafullsweep.data.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HeaderParamsInterceptor : Interceptor {
    //存放的请求头参数
    private val mNetParas: Map<String, Any>

    constructor(mNetParas: Map<String, Any>) {
        this.mNetParas = mNetParas
    }

    //处理请求头
    private fun processToHeader(request: Request): Request {
        val builderRequest = request.newBuilder()
        try {
            val headParamsKeys = mNetParas.keys
            for (key in headParamsKeys) {
                val value = mNetParas[key].toString()
                builderRequest.addHeader(key, value)
            }
            return buildRequest(builderRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any failure, such as a header name or value that OkHttp rejects, is rethrown as
            // IOException so the call fails through OkHttp's normal error path.
            throw IOException("make header fail-->" + ex.message)
        }
    }

    private fun buildRequest(builderRequest: Request.Builder): Request {
        return builderRequest.build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val realReq = processToHeader(request)
        return chain.proceed(realReq)
    }
}
