/*
 * A view model type adding nothing to MYBaseViewModel's shared behavior.
 */
package com.pelvanor.doafullsweep.module.home_page

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class HomePageViewModel(app: Application) : MYBaseViewModel(app)
