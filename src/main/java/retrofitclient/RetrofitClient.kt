/*
 * Builds Retrofit clients and can point any base URL at other servers. Each client's interceptors
 * come in a fixed order: AppGlobals.interceptor, then the configured headers, then the provider's
 * own. OkHttp runs them in that order, so later ones can overwrite what earlier ones set.
 */
package retrofitclient

import app.global.AppGlobals
import network.BaseRetrofitProvider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit client for [baseUrl] with the timeouts and headers of AppGlobals.defaultConfig, the
 * common interceptor and the provider's own. A non-empty defaultConfig.baseUrl takes the place of
 * the scheme, host and port of [baseUrl], which points the app at other servers.
 */
fun BaseRetrofitProvider.genRetrofitClient(baseUrl: String): Retrofit {
    val config = AppGlobals.defaultConfig
    val builder = OkHttpClient.Builder()
        .connectTimeout(config.connectTime.time, config.connectTime.timeUnit)
        .writeTimeout(config.writeTime.time, config.writeTime.timeUnit)
        .readTimeout(config.readTime.time, config.readTime.timeUnit)
    AppGlobals.interceptor?.let { builder.addInterceptor(it) }
    builder.addInterceptor { chain ->
        val request = chain.request().newBuilder()
        // header() replaces any value with the same name rather than adding a second one.
        config.headers.forEach { (name, value) -> request.header(name, value) }
        chain.proceed(request.build())
    }
    addInterceptors(builder)
    return Retrofit.Builder()
        .baseUrl(redirected(baseUrl))
        .client(builder.build())
        .addConverterFactory(GsonConverterFactory.create(AppGlobals.gson))
        .build()
}

/** [url] with the scheme, host and port of AppGlobals.defaultConfig.baseUrl when that is set. */
fun redirected(url: String): HttpUrl {
    val override = AppGlobals.defaultConfig.baseUrl
    // A malformed url or override makes toHttpUrl throw IllegalArgumentException.
    if (override.isEmpty()) return url.toHttpUrl()
    val target = override.toHttpUrl()
    // Only the scheme, host and port change: a base on port 443 redirected to an http override on
    // port 8080 keeps its path and query.
    return url.toHttpUrl().newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
}
