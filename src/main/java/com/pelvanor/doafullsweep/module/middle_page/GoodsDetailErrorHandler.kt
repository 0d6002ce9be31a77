/*
 * Builds the goods-detail failure callback: it hides loading, logs the throwable, then runs
 * callError.
 */
package com.pelvanor.doafullsweep.module.middle_page

import kotlinx.coroutines.CoroutineScope
import logging.LogUtil

fun goodsDetailErrorHandler(
    viewModel: MiddlePageViewModel,
    callError: () -> Unit
): suspend CoroutineScope.(Throwable) -> Unit = { throwable ->
    viewModel.dismissLoading()
    LogUtil.log("getCode$throwable")
    callError.invoke()
}
