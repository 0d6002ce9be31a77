/*
 * Adds nothing to MYBaseViewModel; ScanFragment uses it as its view model.
 */
package com.pelvanor.doafullsweep.module.middle_page.scan

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class ScanViewModel(app: Application) : MYBaseViewModel(app) {
}
