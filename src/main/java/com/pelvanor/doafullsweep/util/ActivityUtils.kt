/*
 * Ad hooks that never wait: every callback runs synchronously on the caller's thread before the
 * call returns, and the native-ad slot gets a freshly made view.
 */
package com.pelvanor.doafullsweep.util

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.anythink.nativead.api.ATNativeAdView

/**
 * The app's ad hooks. The ad SDK is not part of this build: its native view is a stand-in, no ad
 * is loaded or shown, and every action that would follow an ad runs at once.
 */
object ActivityUtils {

    fun loadAd(fragment: Fragment, onClose: () -> Unit) {
        onClose()
    }

    /**
     * As with the fragment overload, onClose runs at once.
     */
    fun loadAd(activity: Activity, scene: String, placementId: String, onClose: () -> Unit) {
        onClose()
    }

    /** Puts the ad stand-in's empty view into the container. */
    fun showNativeAd(fragment: Fragment, container: ViewGroup) {
        // Clearing first means repeated calls leave exactly one child in the container.
        container.removeAllViews()
        container.addView(ATNativeAdView(fragment.requireContext()))
    }

    /** Runs the action that follows an interstitial ad. */
    fun launch(fragment: Fragment, action: () -> Unit) {
        action()
    }

    fun activityOf(activity: Activity): Activity = activity
}
