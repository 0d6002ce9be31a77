/*
 * Opens the barcode scanner screen from MiddlePageFragment, whose onActivityResult receives the
 * reply. A ScanIntentBuilder is filled with options, those options are turned into an Intent aimed
 * at ScanFragment, and that Intent is started for a result with request code 100.
 */
package com.pelvanor.doafullsweep.module.middle_page

import android.content.Intent
import android.os.Bundle
import barcode.ScanIntentBuilder
import com.journeyapps.barcodescanner.CaptureActivity
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanFragment
import java.io.Serializable

class LaunchScannerAction(
    private val fragment: MiddlePageFragment
) : Function0<Unit> {
    override fun invoke() {
        val builder = ScanIntentBuilder(fragment.activity)
        builder.fragment = fragment
        // Options stored in extras are only staged here; they reach the intent through the copy
        // loop further down.
        builder.extras["BARCODE_IMAGE_ENABLED"] = true
        // With no format list, the SCAN_FORMATS extra is left out of the intent.
        builder.barcodeFormats = null
        builder.extras["PROMPT_MESSAGE"] = "请对准二维码"
        builder.extras["SCAN_CAMERA_ID"] = 0
        builder.extras["BEEP_ENABLED"] = true
        builder.captureActivity = ScanFragment::class.java
        builder.requestCode = 100
        if (builder.captureActivity == null) {
            builder.captureActivity = CaptureActivity::class.java
        }
        val intent = Intent(builder.activity, builder.captureActivity)
        intent.action = "com.google.zxing.client.android.SCAN"
        val barcodeFormats = builder.barcodeFormats
        if (barcodeFormats != null) {
            val formats = StringBuilder()
            // Formats are joined with commas, so two formats A and B give "A,B".
            for (format in barcodeFormats) {
                if (formats.length > 0) {
                    formats.append(',')
                }
                formats.append(format)
            }
            intent.putExtra("SCAN_FORMATS", formats.toString())
        }
        // CLEAR_TOP closes any activities above the scanner if it is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        // Copy each extra option into the intent with the matching putExtra overload
        for (entry in builder.extras.entries) {
            val key = entry.key as String
            val value = entry.value
            when {
                // Boxed primitives share one branch and go in through the Serializable overload of
                // putExtra.
                value is Int || value is Long || value is Boolean || value is Double || value is Float ->
                    intent.putExtra(key, value as Serializable)
                value is Bundle -> intent.putExtra(key, value)
                value is IntArray -> intent.putExtra(key, value)
                value is LongArray -> intent.putExtra(key, value)
                value is BooleanArray -> intent.putExtra(key, value)
                value is DoubleArray -> intent.putExtra(key, value)
                value is FloatArray -> intent.putExtra(key, value)
                value is Array<*> && value.isArrayOf<String>() -> {
                    @Suppress("UNCHECKED_CAST")
                    intent.putExtra(key, value as Array<String>)
                }
                else -> intent.putExtra(key, value.toString())
            }
        }
        builder.startActivityForResult(intent, builder.requestCode)
    }

}
