/*
 * Suspend Retrofit endpoints used through RetrofitServiceProvider.basePrefix. Three are GETs that
 * each take one query parameter, and one is a POST that sends a body.
 */
package com.pelvanor.doafullsweep.data.net

import com.welsalia.base.net.convert.ResponseConvert
import com.pelvanor.doafullsweep.data.bean.PostBody
import com.pelvanor.doafullsweep.data.bean.PostData
import com.pelvanor.doafullsweep.data.bean.Test
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 标准 Retrofit 2 接口定义方式
 */
interface MyApi {

    /**
     * 获取图标
     */
    @ResponseConvert
    @GET("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(@Query("size") size: String): HttpOuterResult<Test>?

    /**
     * 获取token
     */
    @ResponseConvert
    @GET("/api/auth/app_qn_oss")
    suspend fun getToken(@Query("filename") fileName: String): String?

    /**
     * 按文件 MD5 获取上传凭据：77777 时 data 为上传 key，88888 时 data 为已有的链接
     */
    @GET("/api/app/file_token")
    suspend fun getFileToken(@Query("md5") md5: String): HttpOuterResult<String>

    /**
     * Sends PostBody as the request body and returns a nullable PostData. Like getFileToken, it
     * carries no ResponseConvert.
     */
    @POST("/api/app/file")
    suspend fun postCall(@Body body: PostBody): PostData?

}
