/*
 * Process-wide holder for the application context, a shared Gson, the default network config,
 * listeners and error hooks.
 */
package app.global

import android.app.Application
import app.intercept.Interceptor
import app.net.NetConfig
import com.google.gson.Gson

object AppGlobals {

    /**
     * Must be assigned before it is first read.
     */
    lateinit var context: Application
    val gson = Gson()
    val defaultConfig = NetConfig()
    val listeners = ArrayList<(String) -> Unit>()

    /*
 * 公共拦截器
 * */
    var interceptor: Interceptor? = null
    var errorHandler: ((Throwable) -> Unit)? = null

    //globalData
    var enabled = true
    const val retryCount = 4
}
