/*
 * Runs fetchToken through execute, then qrCodeUpload with the token and the key as hex; errors
 * from either go to uploadErrorLog.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

/**
 * 以上传 key 取得 token 后上传所选图片，上传完成后把文件链接交给 onSuccess
 */
internal fun GenerateViewModel.upToImg(key: String, onSuccess: (String) -> Unit) {
    execute { fetchToken(key) }
        .onSuccess { qrCodeUpload(this@upToImg, it as String, key, onSuccess) }
        .onError { uploadErrorLog(this@upToImg, it) }
}
