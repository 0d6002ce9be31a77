package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.util.ImageLoaderEngine
import config.SelectionConfig
import selection.SelectionBuilder
import selector.MediaSelector

/**
 * 打开照片选择器，只选一张
 */
internal class PickImageLambda(private val fragment: GenerateFragment) : () -> kotlin.Unit {
    override fun invoke() {
        val selector = MediaSelector(fragment.activity, fragment)
        val builder = SelectionBuilder(selector)
        val config = builder.config as SelectionConfig
        config.imageEngine = ImageLoaderEngine.Holder.INSTANCE
        // The camera entry is hidden and at most one image is allowed, since the result callback
        // reads only the first item.
        config.displayCamera = false
        config.maxSelectNum = 1
        builder.forResult(ImagePickCallback(fragment))
    }
}
