/*
 * Keeps the goods list and the buy button in step with a VipViewModel. The binding is also the
 * list adapter's item listener, so a row tap comes back through onItemClick to the view model's
 * select. executeBindings registers the goods LiveData as observed field 0 and submits its current
 * list to the adapter. It rebinds the buy button's listener only when the view model itself
 * changes or everything is invalidated. setViewModel, invalidateAll and onFieldChange raise the
 * flags, which are read and cleared under one lock.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.module.mine.vip.VipViewModel
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.base.arch.list.PageAdapterFactory
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * The VIP page: the goods in item_good rows, a tap selects one, and the buy button buys it.
 * Bit 0x1: viewModel.goods, 0x2: viewModel, 0x4: invalidateAll.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(bindingComponent, root, 1, bindings[2] as RecyclerView), PageAdapter.ItemListener {

    /**
     * sViewsWithIds puts rvGoods in slot 2 for the base constructor, and tvBuy is slot 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private var mDirtyFlags = -1L
    private val tvBuy = bindings[1] as TextView
    /**
     * Property initializers run before init, so the adapter exists when init attaches it to
     * rvGoods. It is created once, with this binding as its listener, and is only fed new lists
     * afterward.
     */
    private val goodsAdapter = PageAdapterFactory.create(this, R.layout.item_good)

    init {
        root.tag = null
        tvBuy.tag = null
        // The layout manager is set in code and is vertical, by LinearLayoutManager's default.
        rvGoods.layoutManager = LinearLayoutManager(root.context)
        rvGoods.adapter = goodsAdapter
        setRootTag(root)
        invalidateAll()
    }

    override fun onItemClick(itemView: View, view: View, data: Any) {
        // The row data is cast to GoodInfoWrap, so every row must carry that type; with no view
        // model the tap is ignored.
        mViewModel?.select(data as GoodInfoWrap)
    }

    override fun onItemLongClick(itemView: View, view: View, data: Any): Boolean = false

    override fun invalidateAll() {
        // Assigning 4 drops pending bits, which loses nothing because both masks in
        // executeBindings include bit 4.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as VipViewModel?)
        return true
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0 || fieldId != BR._all) return false
        // Only bit 1 is raised here; ViewDataBinding requests the rebind when it gets true.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val viewModel = mViewModel
        // Mask 7 covers goods (1), viewModel (2) and invalidateAll (4), so any of them resubmits
        // the list.
        if (dirtyFlags and 7L != 0L) {
            val goods = viewModel?.goods
            // Re-registered on each bind so that field 0 follows the current view model's
            // LiveData, or stops observing when that is null.
            updateLiveDataRegistration(0, goods)
            // A null view model, LiveData or value submits an empty list, for example before the
            // goods have been loaded.
            goodsAdapter.submit(goods?.value.orEmpty())
        }
        // Mask 6 leaves out the goods bit, so a new goods list does not rebuild the buy listener:
        // flags of 1 skip this block, while flags of 2 or 4 run it.
        if (dirtyFlags and 6L != 0L) {
            // The listener captures this view model; with none, tvBuy gets a null listener, which
            // removes any earlier one.
            tvBuy.setOnClickListener(viewModel?.let { View.OnClickListener { _ -> it.buy() } })
        }
    }

    companion object {
        /**
         * Only rvGoods needs an id mapping, to slot 2, which the primary constructor reads.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.rvGoods, 2) }
    }
}
