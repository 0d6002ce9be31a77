/*
 * Adds no members; its dismissLoading comes from MYBaseViewModel.
 */
package com.pelvanor.doafullsweep.module.middle_page

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class MiddlePageViewModel(app: Application) : MYBaseViewModel(app) {
}
