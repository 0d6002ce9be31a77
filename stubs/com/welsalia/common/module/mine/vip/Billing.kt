/*
 * Billing stand-in (the store's billing service is not part of this build): the goods come from a
 * small data file (vip_goods.json beside this class); a purchase is never paid.
 */
package com.welsalia.common.module.mine.vip

import com.google.gson.Gson
import com.welsalia.common.data.bean.GoodInfo

object Billing {
    fun goods(): List<GoodInfo> =
        Billing::class.java.getResourceAsStream("vip_goods.json")!!.reader().use {
            Gson().fromJson(it, Array<GoodInfo>::class.java).toList()
        }

    fun purchase(goodInfo: GoodInfo): Boolean = false
}
