/*
 * Loads every Record row from the local database in one query for the generate list.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.list

import android.app.Application
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.db.MineDataBase
import com.pelvanor.doafullsweep.module.base.MYBaseListViewModel

class GenerateListViewModel(app: Application) : MYBaseListViewModel(app) {

    override suspend fun fetchRecords(): List<Record>? =
        MineDataBase.DatabaseHolder.getDatabase().recordDao().getAll()

    override fun onDataLoaded() {
    }

    override fun refresh() {
        // The held rows are emptied before the base refresh runs, so the reload starts from an
        // empty list.
        dataList.clear()
        super.refresh()
    }

}
