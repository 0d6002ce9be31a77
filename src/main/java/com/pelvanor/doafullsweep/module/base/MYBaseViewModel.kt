/*
 * Gives view models a coroutine helper, loading text that bindLoading turns into a dialog, and
 * toast messages. execute returns its Task at once; the launched coroutine runs the block on the
 * main dispatcher and then calls whichever handler was set by then.
 */
package com.pelvanor.doafullsweep.module.base

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's view model base: a loading text that the page shows while it is not null, short
 * messages, and [execute], which runs a block in the view model's scope and hands its result or
 * its error to the handlers set on the returned [Task].
 */
open class MYBaseViewModel(val app: Application) : BaseViewModel(app) {

    val loadingText = MutableLiveData<String?>()

    fun showLoadingDialog(text: String) {
        // postValue lets these be called from any thread; observers get the value later on the
        // main thread, and only the last of several quick posts.
        loadingText.postValue(text)
    }

    fun dismissLoading() {
        loadingText.postValue(null)
    }

    fun msg(text: String) {
        // Launched on Main so msg may be called off the main thread; the toast uses the
        // application context.
        viewModelScope.launch(Dispatchers.Main) { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }

    fun showNetworkError() {
        msg("网络连接失败，请检查网络")
    }

    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> = Task<T>().also { task ->
        // Dispatched, not run at once, so the caller sets its handlers before the block starts.
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                block()
            } catch (e: Throwable) {
                // A failure in the block skips the success handler; with no error handler set,
                // nothing else happens.
                task.error?.invoke(this, e)
                return@launch
            }
            try {
                task.success?.invoke(this, result)
            } catch (e: Throwable) {
                // An exception thrown by the success handler goes to the same error handler.
                task.error?.invoke(this, e)
            }
        }
    }

    class Task<T> {
        internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
        internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Task<T> = apply { success = block }

        fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Task<T> = apply { error = block }
    }
}
