/*
 * Shows saved Record entries as a single-page list and lets the user open or delete them. initView
 * binds the layout, zeroes the paging counters and runs one FETCH. A tap opens the result screen
 * for that record, and a long press deletes it after confirmation. A successful delete and a
 * returned needRefresh flag both call viewModel.refresh to reload the list.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.PageAdapterFactory
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.data.adapter.ConfirmDialogs
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.db.MineDataBase
import com.pelvanor.doafullsweep.databinding.FragmentGenerateListBinding
import com.pelvanor.doafullsweep.module.base.MYBaseListFragment
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenerateListFragment : MYBaseListFragment() {

    override val viewModel: GenerateListViewModel by viewModel()

    override val adapter = PageAdapterFactory.create(this, R.layout.item_record)

    /**
     * Load-more stays off because fetchRecords returns the whole table in one query, so there is
     * no next page to request.
     */
    override val isLoadMoreEnabled: Boolean
        get() = false

    override fun onItemLongClick(itemView: View, view: View, data: Any): Boolean {
        // The cast assumes every list item is a Record, and any other type throws
        // ClassCastException.
        data as Record
        // Ask for confirmation, then delete the record and reload the list
        ConfirmDialogs.show(requireActivity()) {
            viewModel.execute {
                MineDataBase.DatabaseHolder.getDatabase().recordDao().delete(data)
            }.onSuccess {
                viewModel.refresh()
            }.onError {
                LogUtil.log("删除数据失败==>>${it.message}")
            }
        }
        // Returns true right away to report the long press as handled, while the delete runs later
        // inside the dialog callback.
        return true
    }

    override fun onItemClick(itemView: View, view: View, data: Any) {
        data as Record
        GenerateResultFragment.GenerateResultLauncher.launch(this@GenerateListFragment, data, true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (mViewBinding as FragmentGenerateListBinding).run {
            lifecycleOwner = viewLifecycleOwner
            page = this@GenerateListFragment
            viewModel = this@GenerateListFragment.viewModel
        }
        // All three paging counters start at zero before the first FETCH, so the single load
        // begins from a clean state.
        viewModel.pageSize = 0
        viewModel.pageIndex = 0
        viewModel.totalCount =0
        viewModel.loadData(LoadType.FETCH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent or a missing extra both yield false, so only an explicit needRefresh=true
        // reloads the list.
        val canRefresh = data?.getBooleanExtra("needRefresh", false) ?: false
        if (canRefresh) {
            viewModel.refresh()
        }
    }

}
