/*
 * Helpers shared by the base pages: one finds a page's layout resource by name at run time, the
 * other turns a view model's loading text into a progress dialog.
 */
package com.pelvanor.doafullsweep.module.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The layout of a page by its class name: `fragment_` and the name without its `Fragment` or
 * `Activity` ending, in snake case (GenerateResultFragment -> fragment_generate_result).
 */
internal fun Context.pageLayout(page: Any): Int {
    val name = page.javaClass.simpleName.removeSuffix("Fragment").removeSuffix("Activity")
    // A capital after another capital gets no underscore, so QRCode becomes qrcode.
    val snake = name.replace(Regex("(?<=[a-z0-9])([A-Z])"), "_$1").lowercase()
    return resources.getIdentifier("fragment_$snake", "layout", packageName)
}

/** Shows a loading dialog with the view model's loading text while it is not null. */
internal fun MYBaseViewModel.bindLoading(owner: LifecycleOwner, context: Context) {
    var dialog: Dialog? = null
    loadingText.observe(owner) { text ->
        dialog?.dismiss()
        // Each new value first dismisses the previous dialog, so at most one is shown; null only
        // closes it.
        dialog = text?.let { ProgressDialog.show(context, null, it) }
    }
}
