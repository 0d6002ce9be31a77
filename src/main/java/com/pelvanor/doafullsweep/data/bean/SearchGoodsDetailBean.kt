/*
 * Carries a goods detail record of seven non-null strings, parcelable for passing between Android
 * components.
 */
package com.pelvanor.doafullsweep.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchGoodsDetailBean(
    val bar: String,
    val description: String,
    val gpcname: String,
    val name: String,
    val picture: String,
    val specification: String,
    val time: String
): Parcelable
