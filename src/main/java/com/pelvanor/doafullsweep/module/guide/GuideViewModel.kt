/*
 * A view model type adding nothing to MYBaseViewModel's shared behavior.
 */
package com.pelvanor.doafullsweep.module.guide

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app)
