/*
 * Stand-in for the maker's library com.welsalia.common (not served): the calls its pages make to
 * the maker's update and feedback services (their own stand-ins answer them on this machine).
 */
package com.welsalia.common

import network.BaseRetrofitProvider
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofitclient.genRetrofitClient

internal class VersionInfo(val versionCode: Long = 0, val versionName: String? = null, val url: String? = null)

internal class FeedbackAnswer(val code: Int = 0, val msg: String? = null)

internal interface MakerService {
    @GET("/app/version/latest")
    suspend fun latestVersion(@Query("packageName") packageName: String): VersionInfo

    @POST("/app/feedback")
    suspend fun feedback(@Body body: Map<String, String>): FeedbackAnswer
}

internal object MakerApi : BaseRetrofitProvider() {
    override fun addInterceptors(builder: OkHttpClient.Builder) {
    }

    val service: MakerService get() = genRetrofitClient("https://service.maker.example").create(MakerService::class.java)
}
