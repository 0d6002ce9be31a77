/*
 * Reads the record and the isFromMine flag from the page arguments, and picks an icon from the
 * record type.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.result

import android.app.Application
import android.os.Bundle
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.module.base.MYBaseViewModel

class GenerateResultViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {


    /**
     * If the record is missing, an empty Record is used instead of failing.
     */
    val record: Record = bundle.getParcelable("record") ?: Record()

    val isFromMine = bundle.getBoolean("isFromMine")

    /**
     * Types 0 and 1 have their own icons, and any other value uses the contact icon.
     */
    val iconRes = when (record.type) {
        0 -> R.drawable.ic_generate_link
        1 -> R.drawable.ic_generate_text
        else -> R.drawable.ic_generate_contact
    }
}
