/*
 * Binds one thing, the empty hint's visibility, to the view model's list LiveData. Setting the
 * view model, or a change in the observed list, sets a dirty bit and schedules a pass.
 * executeBindings takes and clears the bits, moves the observer to the current list and recomputes
 * the flag.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.BindingAdapters
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListFragment
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListViewModel

/**
 * My codes: the empty hint shows while the loaded list is empty. Bit 0x1: viewModel.data,
 * 0x2: viewModel, 0x4: invalidateAll.
 */
class FragmentGenerateListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentGenerateListBinding(bindingComponent, root, 1) {

    /**
     * mapBindings fills two slots, the root at 0 and the hint at 1, before the primary constructor
     * reads them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null))

    private var mDirtyFlags = -1L
    private val tvEmpty = bindings[1] as TextView

    init {
        root.tag = null
        tvEmpty.tag = null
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
            BR.page -> setPage(variable as GenerateListFragment?)
            BR.viewModel -> setViewModel(variable as GenerateListViewModel?)
            else -> return false
        }
        return true
    }

    /** Nothing on the page uses the page itself. */
    override fun setPage(page: GenerateListFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: GenerateListViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0, the list LiveData, with id _all counts; returning true makes the base class
        // schedule a pass.
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    override fun executeBindings() {
        // The flags are taken and zeroed under the lock, so a change arriving mid-pass sets bits
        // for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // All three bits lead to the same work: a list change alone gives 1 and 7 = 1, so the hint
        // is recomputed.
        if (dirtyFlags and 7L != 0L) {
            val data = mViewModel?.data
            // Moves slot 0 onto the current view model's list and drops the old one; the flag
            // below is true only for a non-null empty list.
            updateLiveDataRegistration(0, data)
            // Hidden until a load has answered, so the hint does not flash before the rows.
            BindingAdapters.bindShow(tvEmpty, data?.value?.isEmpty() == true)
        }
    }
}
