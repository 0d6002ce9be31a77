/*
 * Stand-in for the maker's library com.welsalia.base (not served): page navigation, through
 * IntentStarter.
 */
package com.welsalia.base.util

import androidx.fragment.app.Fragment

object NavUtil {
    fun of(owner: Any): IntentStarter = IntentStarter.create(owner)

    fun startFragment(starter: IntentStarter, fragment: Class<out Fragment>) = starter.startFragment(fragment)
}
