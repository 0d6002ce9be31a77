/*
 * Error handler for the submit call that closes the loading indicator through dismissLoading.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

/**
 * 二维码生成提交失败回调
 */
internal fun loadErrorLog(viewModel: GenerateViewModel, e: Throwable) {
    // Hides the loading indicator on every submit failure, whatever the throwable.
    viewModel.dismissLoading()
    e.message
}
