/*
 * Starts QR generation from the current link URL, which must be set, and reports completion
 * through ResultFinishCallback.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

/**
 * 以当前链接内容发起生成请求
 */
internal class GenerateSubmitLambda(private val fragment: GenerateFragment) : () -> kotlin.Unit {
    override fun invoke() {
        fragment.viewModel.generateQrCode(fragment.viewModel.linkUrl.value!!, ResultFinishCallback(fragment))
    }
}
