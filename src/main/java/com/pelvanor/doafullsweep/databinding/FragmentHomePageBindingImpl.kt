/*
 * Wires the three entry views to the page fragment. Each time the page is set or everything is
 * invalidated, executeBindings gives entry i a click listener that calls openGenerate(i). The
 * setters mark bits in mDirtyFlags and request a rebind, and executeBindings reads and clears
 * those bits under one lock. The view model is stored but never marks anything dirty, so only page
 * changes lead to a rebind.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.home_page.HomePageViewModel

/**
 * The home page: its three entries open the generate page of type 0 (Wi-Fi), 1 (picture) and
 * 2 (text). Bit 0x1: page, 0x2: viewModel, 0x4: invalidateAll.
 */
class FragmentHomePageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomePageBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    private var mDirtyFlags = -1L
    /**
     * The entries are slots 1, 2 and 3 of the mapped array, so list index 0 is slot 1. That index
     * is the type passed to openGenerate: the view in slot 3 opens type 2.
     */
    private val entries = (1..3).map { bindings[it] as View }

    init {
        root.tag = null
        entries.forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigning drops a pending page bit, which mask 5 in executeBindings still covers through
        // bit 4.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomePageFragment?)
            BR.viewModel -> setViewModel(variable as HomePageViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomePageFragment?) {
        mPage = page
        // OR keeps a pending invalidateAll bit, and the lock matches the read-and-clear in
        // executeBindings.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /** Nothing on the page shows the view model. */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Mask 5 is the page bit 1 plus the invalidateAll bit 4; the viewModel bit 2 is never
        // raised, so setting only the view model never gets past this test.
        if (dirtyFlags and 5L != 0L) {
            val page = mPage
            // Each listener captures the page p as it was at bind time, so a later setPage takes
            // effect only after its own rebind. With a null page every entry gets a null listener,
            // which removes any earlier one.
            entries.forEachIndexed { type, entry ->
                entry.setOnClickListener(page?.let { p -> View.OnClickListener { p.openGenerate(type) } })
            }
        }
    }
}
