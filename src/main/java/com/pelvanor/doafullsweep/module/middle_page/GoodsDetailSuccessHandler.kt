/*
 * Builds the goods-detail success callback: it hides loading, then hands the response's data to
 * call, or null if the response itself is null.
 */
package com.pelvanor.doafullsweep.module.middle_page

import com.pelvanor.doafullsweep.data.bean.ReutBeanInfo
import com.pelvanor.doafullsweep.data.bean.SearchGoodsDetailBean
import kotlinx.coroutines.CoroutineScope

fun goodsDetailSuccessHandler(
    viewModel: MiddlePageViewModel,
    call: (SearchGoodsDetailBean?) -> Unit
): suspend CoroutineScope.(ReutBeanInfo<SearchGoodsDetailBean>?) -> Unit = { goodsInfo ->
    viewModel.dismissLoading()
    call.invoke(goodsInfo?.data)
    goodsInfo?.data?.toString()
}
