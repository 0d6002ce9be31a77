/*
 * Keeps every loaded row in dataList and republishes the whole list after each fetched page.
 */
package com.pelvanor.doafullsweep.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType

/**
 * A paged list: [loadData] appends what [fetchRecords] gives to [dataList] and publishes it in
 * [data].
 */
abstract class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {

    val dataList = ArrayList<Any>()
    val data = MutableLiveData<List<Any>>()
    var pageSize = 20
    var pageIndex = 1
    var totalCount = 0

    abstract suspend fun fetchRecords(): List<Any>?

    abstract fun onDataLoaded()

    open fun refresh() {
        loadData(LoadType.REFRESH)
    }

    fun loadData(type: LoadType) {
        if (type == LoadType.LOAD_MORE) {
            // Load-more stops once the rows held reach totalCount; with totalCount left at 0, no
            // further page is ever requested.
            if (dataList.size >= totalCount) return
            pageIndex++
        }
        execute { fetchRecords() }.onSuccess {
            dataList.addAll(it.orEmpty())
            // A fresh ArrayList is published so observers never share the mutable dataList.
            data.value = ArrayList(dataList)
            onDataLoaded()
        }
    }
}
