/*
 * Runnable that posts an upload record for an image and then counts down a shared latch so a
 * waiting thread can continue. When the network is down it shows a network error instead of
 * posting, and the latch is counted down in both branches.
 */
package app.generate

import app.state.NetState
import app.sync.LatchHolder
import com.pelvanor.doafullsweep.data.bean.PostBody
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateDataHolder
import com.pelvanor.doafullsweep.module.home_page.generate.postCall
import com.pelvanor.doafullsweep.module.home_page.generate.postDataSuccess
import com.pelvanor.doafullsweep.module.home_page.generate.uploadErrorLog
import org.json.JSONObject
import java.io.File

class UploadImageTask(
    val dataHolder: GenerateDataHolder,
    val imagePath: String,
    val netState: NetState,
    val extraJson: JSONObject?,
    val latchHolder: LatchHolder
) : Runnable {
    override fun run() {
        val baseViewModel = dataHolder.viewModel
        if (netState.isConnected()) {
            val body = baseViewModel.run {
                // filePath and contentText must already hold values, and the file's byte length is
                // sent as a string.
                val file = File(filePath.value!!)
                PostBody("1", "http://cdn.example/${imagePath}", contentText.value!!, file.length().toString())
            }
            baseViewModel.execute { postCall(baseViewModel, body) }
                .onSuccess { postDataSuccess(baseViewModel, dataHolder.callback as (String) -> Unit, it) }
                .onError { uploadErrorLog(baseViewModel, it) }

        } else {
            baseViewModel.showNetworkError()
        }
        latchHolder.latch.countDown()
    }
}
