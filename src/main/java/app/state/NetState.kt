/*
 * Asks the connectivity service afresh on each call; with no active network the info is null,
 * which never equals true, so the answer is false.
 */
package app.state

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network now. */
class NetState(private val context: Context) {
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
