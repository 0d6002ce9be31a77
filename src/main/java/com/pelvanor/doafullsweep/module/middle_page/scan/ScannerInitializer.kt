/*
 * Opens the image gallery picker from the fragment's activity and sends the picked image to
 * ScanResultCallback for barcode decoding. Exactly one image must be chosen, the camera entry is
 * hidden, and direct single return is enabled.
 */
package com.pelvanor.doafullsweep.module.middle_page.scan

import com.pelvanor.doafullsweep.util.ActivityUtils
import com.pelvanor.doafullsweep.util.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class ScannerInitializer(private val fragment: ScanFragment) : () -> Unit {
    override fun invoke() {
        val activity = ActivityUtils.activityOf(fragment)
        val provider = PictureSelector.create(activity)
        val model = provider.openGallery(SelectMimeType.ofImage())
        val engine = ImageLoaderEngine.instance
        model.setImageEngine(engine)
        model.setMaxSelectNum(1)
        model.setMinSelectNum(1)
        model.isDisplayCamera(false)
        model.isDirectReturnSingle(true)
        model.forResult(ScanResultCallback(fragment))
    }
}
