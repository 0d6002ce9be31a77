/*
 * Every load returns an empty list and nothing happens after it, so each load yields zero rows.
 */
package com.pelvanor.doafullsweep.module.test_tab.test_list

import android.app.Application
import com.pelvanor.doafullsweep.module.base.MYBaseListViewModel

/** The test list has no source of rows. */
class TestListViewModel(app: Application) : MYBaseListViewModel(app) {

    override suspend fun fetchRecords(): List<Any> = emptyList()

    override fun onDataLoaded() {
    }
}
