/*
 * The two subclasses differ only in what they pass on as the source, a MediaSource or a byte
 * array, which reaches sendError when the upload fails.
 */
package upload

import android.os.Handler
import android.os.Looper
import app.generate.UploadImageTask
import app.state.NetState
import app.sync.LatchHolder
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateDataHolder
import http.ApiResult
import org.json.JSONObject

/**
 * The end of an upload: a stored file is handed to UploadImageTask on the main thread (this
 * thread waits until it has started its post), a failure goes to UploadSender.sendError.
 */
abstract class UploadCompletion(private val token: String, private val source: Any?, private val handler: GenerateDataHolder) {

    fun complete(key: String, result: ApiResult, response: JSONObject?) {
        // Any code other than 200 counts as failure, including a negative code found before
        // sending.
        if (!result.isOK) {
            UploadSender.sendError(token, key, source, result, response, null, handler)
            return
        }
        val latchHolder = LatchHolder()
        Handler(Looper.getMainLooper()).post(UploadImageTask(handler, key, NetState(handler.viewModel.app), response, latchHolder))
        // Blocks the calling thread, so complete belongs on a background thread such as
        // UploadPool's. On the main thread, await would hold up the very task it waits for.
        latchHolder.latch.await()
    }
}

/** The end of a block-wise upload of a media source. */
class InsertRecordCallback(sender: UploadSender, token: String, source: MediaSource, handler: GenerateDataHolder) :
    UploadCompletion(token, source, handler)

/** The end of an upload of bytes read whole. */
class UploadBytesCallback(sender: UploadSender, token: String, bytes: ByteArray?, handler: GenerateDataHolder) :
    UploadCompletion(token, bytes, handler)
