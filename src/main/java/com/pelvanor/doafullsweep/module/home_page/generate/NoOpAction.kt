/*
 * A callback that does nothing, for callers such as loadAd that need one.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
