/*
 * Stand-in for the maker's library com.welsalia.common (not served): the VIP page's goods and
 * purchase. The goods and the purchase go to the billing stand-in (Billing), which answers unpaid.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import java.text.DecimalFormat

open class AhzyVipViewModel(app: Application, bundle: Bundle?) : BaseViewModel(app) {

    val goods = MutableLiveData(Billing.goods().map { GoodInfoWrap(it) })

    fun select(item: GoodInfoWrap) {
        goods.value.orEmpty().forEach { it.select.set(it === item) }
    }

    /** Buys the selected goods; false while nothing is paid. */
    fun buy(): Boolean {
        val selected = goods.value.orEmpty().firstOrNull { it.select.get() } ?: return false
        val paid = Billing.purchase(selected.goodInfo)
        Toast.makeText(getApplication(), if (paid) "支付成功" else "支付未完成", Toast.LENGTH_SHORT).show()
        return paid
    }

    companion object {
        /** The price, or the original price, in yuan without trailing zeros: 19.90 -> "19.9". */
        fun formatPrice(goodInfo: GoodInfo, original: Boolean): String =
            DecimalFormat("0.##").format((if (original) goodInfo.originalPrice else goodInfo.price) ?: 0.0)
    }
}
