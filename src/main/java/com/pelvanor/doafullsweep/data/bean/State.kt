/*
 * Parcelable status entry with a time string; show and end are excluded from Moshi JSON and set
 * only in the app.
 */
package com.pelvanor.doafullsweep.data.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class State(
    val status: String? = null,
    val time: String? = null,
    //本地使用字段
    @Json(ignore = true) var show: Boolean = false,
    //本地使用字段
    @Json(ignore = true) var end: Boolean = false
) : Parcelable
