/*
 * Returns a suspend block that queries the goods-detail endpoint of the service for one code.
 */
package com.pelvanor.doafullsweep.module.middle_page

import com.pelvanor.doafullsweep.data.net.MainApiService
import kotlinx.coroutines.CoroutineScope

fun fetchGoodsDetailCoroutine(
    code: String
): suspend CoroutineScope.() -> Any? = {
    MainApiService.getService(MainApiService.OIAPI_URL)
        .queryGoodsDetail(code)
}
