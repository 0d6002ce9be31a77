package com.pelvanor.doafullsweep.module.middle_page.scan

import com.pelvanor.doafullsweep.util.ActivityUtils
import com.pelvanor.doafullsweep.util.ImageLoaderEngine
import d8.i_2
import t6.e_2

/**
 * Builds the model from the current activity, sets its config, then registers ScanResultCallback
 * to receive the result.
 */
class ScannerInitializer(private val fragment: ScanFragment) : () -> Unit {
    override fun invoke() {
        val activity = ActivityUtils.activityOf(fragment)
        val provider = i_2(activity, null)
        val model = e_2(provider)
        val engine = ImageLoaderEngine.instance
        // The cast throws ClassCastException if model.a is not an e8.a_2.
        val config = model.a as e8.a_2
        config.Z = engine
        config.g = 1
        config.h = 1
        config.o = false
        config.L = true
        model.a(ScanResultCallback(fragment))
    }
}
