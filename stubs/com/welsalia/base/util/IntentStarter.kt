/*
 * Stand-in for the maker's library com.welsalia.base (not served), written by this project: opens
 * a page from a fragment or an activity, a fragment page inside [ContainerActivity]. The opening
 * page gets the result of the opened one (onActivityResult).
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class IntentStarter private constructor(private val owner: Any) {

    private val extras = Bundle()

    fun with(key: String, value: Any?): IntentStarter = apply { extras.putAll(bundleOf(key to value)) }

    fun startFragment(fragment: Class<out Fragment>) {
        val context = contextOf(owner)
        start(Intent(context, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, fragment.name).putExtras(extras))
    }

    fun startActivity(activity: Class<out Activity>, bundle: Bundle?) {
        start(Intent(contextOf(owner), activity).putExtras(extras).apply { bundle?.let { putExtras(it) } })
    }

    private fun start(intent: Intent) {
        when (owner) {
            is Fragment -> owner.startActivityForResult(intent, REQUEST_CODE)
            is Activity -> owner.startActivityForResult(intent, REQUEST_CODE)
            else -> (owner as Context).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        const val REQUEST_CODE = 1001

        fun create(owner: Any) = IntentStarter(owner)

        internal fun contextOf(owner: Any): Context = if (owner is Fragment) owner.requireContext() else owner as Context
    }
}
