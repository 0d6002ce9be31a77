/*
 * Reads the goods record out of the arguments bundle once, at construction, and it is null when
 * the bundle has no "goodsBean" entry.
 */
package com.pelvanor.doafullsweep.module.middle_page.scan.good

import android.app.Application
import android.os.Bundle
import com.pelvanor.doafullsweep.data.bean.SearchGoodsDetailBean
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class GoodDetailViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    @Suppress("DEPRECATION")
    val goodsBean: SearchGoodsDetailBean? = bundle.getParcelable("goodsBean")
}
