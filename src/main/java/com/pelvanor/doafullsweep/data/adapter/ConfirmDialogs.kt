/*
 * Shows a two-button dialog on the given activity; only the positive button calls back, and the
 * negative one just closes the dialog.
 */
package com.pelvanor.doafullsweep.data.adapter

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Asks before a deletion; the confirmation hands an empty input on. */
object ConfirmDialogs {
    fun show(activity: Activity, onConfirm: (String) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("确定要删除吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm("") }
            .show()
    }
}
