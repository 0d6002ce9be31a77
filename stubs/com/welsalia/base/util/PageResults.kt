/*
 * Stand-in for the maker's library com.welsalia.base (not served): a page ends and hands a bundle
 * to the page that opened it. The first flag is the caller's choice of a closing animation, which
 * this stand-in does not play.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

fun finishWithResult(animate: Boolean, owner: Any, bundle: Bundle) {
    val activity = if (owner is Fragment) owner.requireActivity() else owner as Activity
    activity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
    activity.finish()
}

object PageLauncher {
    fun launch(animate: Boolean, owner: Any, bundle: Bundle) = finishWithResult(animate, owner, bundle)
}
