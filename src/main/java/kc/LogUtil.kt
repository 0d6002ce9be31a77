package kc

import android.util.Log

object LogUtil {
    fun d(message: String) {
        Log.d("kc", message)
    }
}
