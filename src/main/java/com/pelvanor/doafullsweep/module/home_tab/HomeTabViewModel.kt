/*
 * The home tab's view model, adding nothing to MYBaseViewModel.
 */
package com.pelvanor.doafullsweep.module.home_tab

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
