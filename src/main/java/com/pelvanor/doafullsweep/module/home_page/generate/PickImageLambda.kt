/*
 * Opens the gallery picker for images only, with the camera entry hidden and at most one
 * selection, loading images through ImageLoaderEngine and handing the result to ImagePickCallback.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.util.ImageLoaderEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/**
 * 打开照片选择器，只选一张
 */
internal class PickImageLambda(private val fragment: GenerateFragment) : () -> kotlin.Unit {
    override fun invoke() {
        val selector = PictureSelector.create(fragment)
        val builder = selector.openGallery(SelectMimeType.ofImage())
        builder.setImageEngine(ImageLoaderEngine.instance)
        builder.isDisplayCamera(false)
        builder.setMaxSelectNum(1)
        builder.forResult(ImagePickCallback(fragment))
    }
}
