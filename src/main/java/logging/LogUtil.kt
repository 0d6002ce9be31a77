/*
 * Writes each message to logcat at info level under the tag "app".
 */
package logging

import android.util.Log

object LogUtil {
    fun log(message: String) {
        Log.i("app", message)
    }
}
