/*
 * Base list page: its initView attaches a vertical LinearLayoutManager and the subclass's adapter
 * to the layout's recyclerView, hands each list published by the view model's data to
 * adapter.submit, and, with load-more on, asks for the next page whenever a scroll leaves the list
 * unable to scroll further down.
 */
package com.pelvanor.doafullsweep.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvanor.doafullsweep.R
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.PageAdapter

/**
 * A list page: the layout's `recyclerView` shows the view model's data through [adapter]; rows
 * report taps to [onItemClick] and [onItemLongClick].
 */
abstract class MYBaseListFragment : MYBaseFragment<ViewDataBinding, MYBaseListViewModel>(), PageAdapter.ItemListener {

    abstract val adapter: PageAdapter

    open val isLoadMoreEnabled: Boolean
        get() = true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The layout must contain a RecyclerView with id recyclerView; otherwise findViewById
        // returns null and the next line throws.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewModel.data.observe(viewLifecycleOwner) { adapter.submit(it) }
        if (isLoadMoreEnabled) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) viewModel.loadData(LoadType.LOAD_MORE)
                }
            })
        }
    }

    override fun onItemClick(itemView: View, view: View, data: Any) {
    }

    override fun onItemLongClick(itemView: View, view: View, data: Any): Boolean = false
}
