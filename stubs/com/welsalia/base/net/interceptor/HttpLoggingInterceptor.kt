/*
 * Stand-in for the maker's library com.welsalia.base (not served): the maker's HTTP log, handed on
 * to OkHttp's logging interceptor; the lines go to [lines], which the HTTP log screen shows.
 */
package com.welsalia.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HttpLoggingInterceptor : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level = Level.NONE

    private val delegate = okhttp3.logging.HttpLoggingInterceptor { synchronized(lines) { lines.add(it) } }

    override fun intercept(chain: Interceptor.Chain): Response {
        delegate.level = okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name)
        return delegate.intercept(chain)
    }

    companion object {
        val lines = ArrayList<String>()
    }
}
