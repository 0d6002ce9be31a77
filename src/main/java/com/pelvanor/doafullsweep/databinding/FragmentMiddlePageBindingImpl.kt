/*
 * Binds two click actions on the middle page. The scan view launches the scanner through the page,
 * and the query view looks up the code typed into etContent as goods. Setting the page or the view
 * model raises a bit in mDirtyFlags and requests a rebind. executeBindings reads and clears the
 * flags under one lock and rebuilds both actions from the current page and view model. The query
 * action is bound only when both are present, and queryGoods runs the lookup through the view
 * model with a loading dialog, a success handler and an error handler.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.BindingAdapters
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.data.bean.ReutBeanInfo
import com.pelvanor.doafullsweep.data.bean.SearchGoodsDetailBean
import com.pelvanor.doafullsweep.module.middle_page.fetchGoodsDetailCoroutine
import com.pelvanor.doafullsweep.module.middle_page.goodsDetailErrorHandler
import com.pelvanor.doafullsweep.module.middle_page.GoodsDetailHandler
import com.pelvanor.doafullsweep.module.middle_page.goodsDetailSuccessHandler
import com.pelvanor.doafullsweep.module.middle_page.LaunchScannerAction
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageFragment
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageViewModel
import com.pelvanor.doafullsweep.module.middle_page.NoOpCallback

/**
 * The middle page: scan, and look the field's code up as goods. Bit 0x1: page, 0x2: viewModel,
 * 0x4: invalidateAll.
 */
class FragmentMiddlePageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMiddlePageBinding(bindingComponent, root, 0, bindings[3] as EditText) {

    /**
     * sViewsWithIds is a companion value, so it exists before this call; that lets mapBindings
     * place etContent in slot 3, where the primary constructor reads it for the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * The value -1 is overwritten with 4 by the init's invalidateAll, which also schedules the
     * first bind.
     */
    private var mDirtyFlags = -1L
    /**
     * Slots 1 and 2 hold the scan and query views; slot 3 is etContent, already handed to the base
     * class.
     */
    private val tvScan = bindings[1] as TextView
    private val tvQuery = bindings[2] as TextView

    init {
        root.tag = null
        tvScan.tag = null
        tvQuery.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as MiddlePageFragment?)
            BR.viewModel -> setViewModel(variable as MiddlePageViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MiddlePageFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MiddlePageViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Mask 7 covers page (1), viewModel (2) and invalidateAll (4), so a change to either
        // variable rebuilds both click actions.
        if (dirtyFlags and 7L != 0L) {
            val page = mPage
            val viewModel = mViewModel
            // LaunchScannerAction is built from the current page, so it is rebuilt whenever the
            // page changes; a null page passes null to bindOnClick.
            BindingAdapters.bindOnClick(tvScan, page?.let { LaunchScannerAction(it) })
            // The lambda captures page and viewModel as they are at bind time, and if either is
            // null the query view gets null. A page set before the view model gets no query action
            // until the view model's setter triggers the next bind.
            BindingAdapters.bindOnClick(tvQuery, if (page != null && viewModel != null) { { queryGoods(page, viewModel) } } else null)
        }
    }

    /** Looks the field's code up on the goods server; found goods open their detail page. */
    @Suppress("UNCHECKED_CAST")
    private fun queryGoods(page: MiddlePageFragment, viewModel: MiddlePageViewModel) {
        // The success handler pairs the view model with a GoodsDetailHandler for this page. It is
        // later called with this binding and the result cast to
        // ReutBeanInfo<SearchGoodsDetailBean>.
        val onGoods = goodsDetailSuccessHandler(viewModel, GoodsDetailHandler(page))
        // The dialog is shown before the request is handed to execute.
        viewModel.showLoadingDialog("查询中...")
        // The text is read at click time, not bind time, so the code typed just before the tap is
        // sent; an empty field sends an empty string.
        viewModel.execute(fetchGoodsDetailCoroutine(etContent.text.toString()))
            .onSuccess { onGoods(this, it as ReutBeanInfo<SearchGoodsDetailBean>?) }
            .onError(goodsDetailErrorHandler(viewModel, NoOpCallback))
    }

    companion object {
        /**
         * mapBindings puts the view with this id into slot 3, the index the primary constructor
         * reads as etContent.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.etContent, 3) }
    }
}
