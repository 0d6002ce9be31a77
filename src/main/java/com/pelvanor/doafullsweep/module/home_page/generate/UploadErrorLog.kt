/*
 * Handles upToImg failures, from the token fetch or from starting the upload, and logs the
 * message.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import logging.LogUtil

/**
 * 二维码生成上传失败回调
 */
internal fun uploadErrorLog(viewModel: GenerateViewModel, e: Throwable) {
    // Hides the loading indicator on every upload failure, whatever the throwable.
    viewModel.dismissLoading()
    LogUtil.log("二维码上传失败==>>${e.message}")
}
