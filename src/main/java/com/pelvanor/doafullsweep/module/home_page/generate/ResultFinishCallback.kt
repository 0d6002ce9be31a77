/*
 * Callback given a saved Record: it opens the generate result screen with the record and false,
 * then finishes the host activity if there still is one.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment

class ResultFinishCallback(private val fragment: GenerateFragment) : (Record) -> Unit {
    override fun invoke(record: Record) {
        GenerateResultFragment.GenerateResultLauncher.launch(
            fragment,
            record,
            false
        )
        fragment.activity?.finish()
    }
}
