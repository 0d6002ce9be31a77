/*
 * Checks an upload's input in one of three forms (a path string, a File or a MediaSource) and
 * reports a refusal to the generate page's error handling. Each send joins its check and refuse
 * with &&, so refuse runs only when the check fails, and the Boolean is true exactly when the
 * input was refused. Every report goes through sendError. It logs the code, message and any JSON
 * response, then hands the page a Throwable: the real cause when there is one, otherwise an
 * IOException built from the result.
 */
package upload

import com.pelvanor.doafullsweep.module.home_page.generate.GenerateDataHolder
import com.pelvanor.doafullsweep.module.home_page.generate.uploadErrorLog
import http.ApiResult
import logging.LogUtil
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * Starts uploads and reports their failures. Each send checks one form of what is to be uploaded;
 * it answers true when it has refused it (the failure is reported), false when the upload can go on.
 */
class UploadSender(val config: UploadConfig) {

    companion object {
        /**
         * Only an empty string is refused, with -4; a non-empty path passes here without any check
         * that a file exists.
         */
        fun send(key: String, token: String, filePath: String, handler: GenerateDataHolder): Boolean =
            filePath.isEmpty() && refuse(token, key, filePath, ApiResult.of(-4, "file path is empty"), handler)

        /**
         * isFile is false both for a missing path and for a directory, so either gives -4.
         */
        fun send(key: String, token: String, file: File, handler: GenerateDataHolder): Boolean =
            !file.isFile && refuse(token, key, file, ApiResult.of(-4, "no such file: ${file.path}"), handler)

        /**
         * Only a size of exactly 0 is refused, with code -6.
         */
        fun send(key: String, token: String, source: MediaSource, handler: GenerateDataHolder): Boolean =
            source.size() == 0L && refuse(token, key, source, ApiResult.of(-6, "file is empty"), handler)

        /**
         * Always returns true, so it can end the && chains above once the failure is reported.
         */
        private fun refuse(token: String, key: String, source: Any?, result: ApiResult, handler: GenerateDataHolder): Boolean {
            sendError(token, key, source, result, null, null, handler)
            return true
        }

        /** Logs the failure and hands it to the page's upload error handling. */
        fun sendError(
            token: String, key: String, source: Any?, result: ApiResult, response: JSONObject?,
            cause: Throwable?, handler: GenerateDataHolder
        ) {
            // response prints as null for refusals, which pass no JSON.
            LogUtil.log("上传失败 key=$key code=${result.code} msg=${result.msg} response=$response")
            // A refusal carries no cause, so the exception made here keeps the code and message,
            // e.g. "upload failed (-4): file path is empty".
            uploadErrorLog(handler.viewModel, cause ?: IOException("upload failed (${result.code}): ${result.msg}"))
        }
    }
}
