/*
 * Closes the loading indicator held in the view model's loadingText and writes the error's message
 * to the log.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import logging.LogUtil

/**
 * 插入数据库失败回调
 */
internal fun insertFailureLog(viewModel: GenerateViewModel, e: Throwable) {
    viewModel.dismissLoading()
    // Loading is dismissed and the message logged. No callback is invoked.
    LogUtil.log("插入数据库失败==>>${e.message}")
}
