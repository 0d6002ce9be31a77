/*
 * Stand-in for the maker's library com.welsalia.common (not served): facts of the app build, from
 * the manifest's meta-data (FLAVOR; none for a release build).
 */
package com.welsalia.common

import android.content.Context

object AhzyAppInfo {
    fun getFlavor(context: Context): String? = context.applicationInfo.metaData?.getString("FLAVOR")
}
