/*
 * Stand-in for the maker's library com.welsalia.common (not served): a VIP product and its row
 * state.
 */
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfo(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val angleCopy: String? = null,
    val bottomCopy: String? = null
)

class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
