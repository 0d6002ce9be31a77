/*
 * Takes a looked-up goods record and either opens the detail fragment with it as the "goodsBean"
 * extra, or shows a toast when the record is null.
 */
package com.pelvanor.doafullsweep.module.middle_page

import com.welsalia.base.util.IntentStarter
import com.pelvanor.doafullsweep.data.bean.SearchGoodsDetailBean
import com.pelvanor.doafullsweep.module.middle_page.scan.good.GoodDetailFragment
import toast.ToastHelper

class GoodsDetailHandler(
    private val fragment: MiddlePageFragment
) : Function1<SearchGoodsDetailBean?, Unit> {
    override fun invoke(goods: SearchGoodsDetailBean?) {
        // Any exception thrown while building or starting the navigation is caught and reported
        // with a separate failure toast instead.
        runCatching {
            if (goods != null) {
                val starter = IntentStarter.create(fragment)
                starter.with("goodsBean", goods)
                starter.startFragment(GoodDetailFragment::class.java)
                return@runCatching
            }
            ToastHelper.showToast(fragment, "暂未查询到数据")
        }.onFailure {
            ToastHelper.showToast(fragment, "查询失败")
        }
    }

}
