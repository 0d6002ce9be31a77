/*
 * Uploads the chosen image under a key built from the content text, reporting every outcome to one
 * GenerateDataHolder. UploadSender.send is tried with the path, the File and a MediaSource; if
 * none takes it, the token is parsed and stored, and the source is queued either as a streamed
 * UploadTask or, read whole, as an UploadTaskBytes on UploadPool's executor. Failures before a
 * task is queued go to UploadSender.sendError with a result code.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.util.FileNameUtils
import concurrent.UploadPool
import http.ApiResult
import session.Session
import session.SessionMonitor
import storage.TokenStore
import upload.BLOCK_SIZE
import upload.InsertRecordCallback
import upload.MediaSource
import upload.TokenInfo
import upload.UploadBytesCallback
import upload.UploadConfig
import upload.UploadSender
import upload.UploadTask
import upload.UploadTaskBytes
import java.io.File
import java.io.IOException

/**
 * 二维码生成上传
 */
internal fun qrCodeUpload(viewModel: GenerateViewModel, token: String, hex: String, onSuccess: (String) -> Unit) {
    // One retry per upload; this config also supplies the token key under which TokenStore.save
    // keeps the parsed token.
    val config = UploadConfig(UploadConfig.Builder().apply { retries = 1 })
    val uploadSender = UploadSender(config)

    // Throws NullPointerException if contentText or filePath is null. The key is the fixed prefix,
    // then hex, then the sanitized content text.
    val url = "product-matrix/qrcode-generator/$hex${FileNameUtils.sanitize(viewModel.contentText.value!!)}"
    val filePath = viewModel.filePath.value!!
    // One handler instance receives every outcome, whichever send path or task takes the upload.
    val handler = GenerateDataHolder(viewModel, onSuccess)

    // A true result ends the upload here. Otherwise the same target is tried as a File, then as a
    // MediaSource.
    if (UploadSender.send(url, token, filePath, handler)) return

    val file = File(filePath)
    if (UploadSender.send(url, token, file, handler)) return

    val mediaSource = MediaSource(file)
    if (UploadSender.send(url, token, mediaSource, handler)) return

    // Stays null while the upload can go on; any non-null value ends in sendError.
    var result: ApiResult? = null

    val tokenInfo = TokenInfo.parse(token)
    // A null or invalid token is reported as code -5 through sendError, and no task is queued.
    if (tokenInfo != null && tokenInfo.isValid) {
        // The parsed token is kept under the config's token key, and the raw token string goes
        // into Session.
        TokenStore.save(config.token, tokenInfo)
        // 读取静态实例（确保其已初始化）
        SessionMonitor.instance
        Session.token = token
    } else result = ApiResult.of(-5, "invalid token")

    if (result != null) {
        // The error is reported against the MediaSource with two null arguments, and the function
        // returns without queuing a task.
        UploadSender.sendError(token, url, mediaSource, result, null, null, handler)
        return
    }

    // An unknown (≤ 0) or larger size goes to the streamed UploadTask.
    if (mediaSource.size() <= 0 || mediaSource.size() > BLOCK_SIZE) {
        // 大小未知或超过 4MB：按数据源提交上传任务
        val uploadTask = UploadTask(mediaSource, url, tokenInfo, config, url, InsertRecordCallback(uploadSender, token, mediaSource, handler))
        // The task is handed to UploadPool's executor, and this function returns without waiting
        // for it.
        UploadPool.executor.submit(uploadTask)
    } else {
        // 不超过 4MB：整包读入内存后上传
        var bytes: ByteArray? = null
        try {
            // The source is closed in finally whether the read succeeds or not. An IOException
            // becomes code -7.
            bytes = mediaSource.read(mediaSource.size().toInt(), 0)
        } catch (e: IOException) {
            result = ApiResult.of(-7, "get upload file data error:${e.message}")
        } finally {
            mediaSource.close()
        }

        // result still null means the read succeeded, so bytes holds the file's content.
        if (result == null) {
            val name = mediaSource.name()
            // The token is parsed and stored again for the byte path. If it is invalid, -5 is
            // reported with the bytes.
            val bytesTokenInfo = TokenInfo.parse(token)
            if (bytesTokenInfo != null && bytesTokenInfo.isValid) {
                TokenStore.save(config.token, bytesTokenInfo)
                SessionMonitor.instance
                Session.token = token
                // The byte task gets the sender's config, the bytes and a callback wrapping the
                // same handler.
                UploadTaskBytes(bytes, url, name, bytesTokenInfo, uploadSender.config, UploadBytesCallback(uploadSender, token, bytes, handler))
                    .run { UploadPool.executor.submit(this) }
            } else UploadSender.sendError(token, url, bytes, ApiResult.of(-5, "invalid token"), null, null, handler)
        } else UploadSender.sendError(token, url, mediaSource, result, null, null, handler)
    }
}
