/*
 * Parcelable holder for one nullable text, the payload type of getLiveIconData.
 */
package com.pelvanor.doafullsweep.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(
    var text: String? = null
) : Parcelable
