/*
 * Holds the settings for starting a scan and sends the launch to the fragment or the activity.
 */
package barcode

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/** What a scan is started with; the result comes back to [fragment] when set, else to [activity]. */
class ScanIntentBuilder(val activity: Activity?) {
    var fragment: Fragment? = null
    val extras = HashMap<Any, Any>()
    var barcodeFormats: Collection<String>? = null
    var captureActivity: Class<*>? = null
    var requestCode = 0

    fun startActivityForResult(intent: Intent, code: Int) {
        // The fragment's call returns Unit, so the elvis branch runs only when fragment is null;
        // with both fragment and activity null, nothing starts.
        fragment?.startActivityForResult(intent, code) ?: activity?.startActivityForResult(intent, code)
    }
}
