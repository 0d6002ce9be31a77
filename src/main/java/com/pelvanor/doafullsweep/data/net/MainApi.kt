/*
 * Suspend Retrofit endpoints: query looks up a tracking number sent as the number parameter, and
 * queryGoodsDetail looks up a barcode sent as bar. Both results are nullable.
 */
package com.pelvanor.doafullsweep.data.net

import com.welsalia.base.net.convert.ResponseConvert
import com.pelvanor.doafullsweep.data.bean.Data
import com.pelvanor.doafullsweep.data.bean.ReutBeanInfo
import com.pelvanor.doafullsweep.data.bean.SearchGoodsDetailBean
import retrofit2.http.GET
import retrofit2.http.Query

interface MainApi {

    @ResponseConvert
    @GET("/lundear/expressTracking")
    suspend fun query(@Query("number")number: String): ReutBeanInfo<Data>?

    @ResponseConvert
    @GET("/API/CommodityInquiry")
    suspend fun queryGoodsDetail(@Query("bar")number: String): ReutBeanInfo<SearchGoodsDetailBean>?
}
