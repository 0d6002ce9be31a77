/*
 * Deletes the result page's record in a background job, then closes the page with a needRefresh
 * flag. Failures are only logged and leave the page open.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.result

import android.os.Bundle
import com.welsalia.base.util.finishWithResult
import com.pelvanor.doafullsweep.data.db.MineDataBase
import logging.LogUtil

class DeleteRecordHandler(private val fragment: GenerateResultFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val viewModel = fragment.viewModel
        fun onSuccess() {
            val bundle = Bundle()
            bundle.putBoolean("needRefresh", true)
            finishWithResult(false, fragment, bundle)
        }

        val job = viewModel.execute {
            // A record without an id is not deleted, but the job still succeeds and the page still
            // closes.
            if (viewModel.record.id != null) MineDataBase.DatabaseHolder.getDatabase().recordDao().delete(viewModel.record)
        }
        job.onSuccess {
            onSuccess()
        }
        job.onError {
           LogUtil.log("删除数据失败==>>${it.message}")
        }
    }
}
