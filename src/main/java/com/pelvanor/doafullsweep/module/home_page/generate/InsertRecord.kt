/*
 * Fills a Record from the view model by type (0 takes wifiName as title, 1 filePath as
 * picturePath, any other linkUrl as content) and inserts it inside the caller's coroutine.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.db.MineDataBase

/**
 * 按生成类型填充并插入二维码记录，回填插入后的 id
 */
internal suspend fun insertRecord(viewModel: GenerateViewModel, record: Record) {
    record.apply {
        when (viewModel.type) {
            0 -> title = viewModel.wifiName.value
            1 -> picturePath = viewModel.filePath.value
            else -> content = viewModel.linkUrl.value
        }
        // The row id returned by insert is written back into the same record.
        MineDataBase.DatabaseHolder.getDatabase().recordDao().insert(this).also { id = it }
    }
}
