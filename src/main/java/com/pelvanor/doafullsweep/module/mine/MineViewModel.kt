/*
 * Fills the inherited email with the contact_email string resource.
 */
package com.pelvanor.doafullsweep.module.mine

import android.app.Application
import com.pelvanor.doafullsweep.R
import com.welsalia.common.module.mine.AhzyMineViewModel

/** The mine page's state; the contact address is the app's configured one. */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    init {
        // Runs after the superclass constructor, so it replaces any email set there.
        email.value = app.getString(R.string.contact_email)
    }
}
