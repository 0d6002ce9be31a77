/*
 * The test tab's view model, with nothing beyond MYBaseViewModel.
 */
package com.pelvanor.doafullsweep.module.test_tab

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class TestTabViewModel(app: Application) : MYBaseViewModel(app)
