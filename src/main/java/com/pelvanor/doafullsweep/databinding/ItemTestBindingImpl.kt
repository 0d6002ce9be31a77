/*
 * Binds one Test to a row's single TextView with dirty flags: setViewModel ORs in 1, invalidateAll
 * sets 2, and each requests a rebind. executeBindings then takes and clears the flags and pushes
 * the text when either bit is set.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.data.bean.Test

/**
 * A test row: shows the item's text. Bit 0x1: viewModel, 0x2: invalidateAll.
 */
class ItemTestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTestBinding(bindingComponent, root, 0) {

    /**
     * mapBindings with a count of two yields an array whose index 1 is the row's TextView; the
     * private constructor receives that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null))

    private var mDirtyFlags = -1L
    private val mboundView1 = bindings[1] as TextView

    init {
        root.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as Test?)
        return true
    }

    override fun setViewModel(viewModel: Test?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reading and zeroing the flags in one locked step means a set arriving during this pass
        // lands in a fresh flag word and requests its own rebind.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, mViewModel?.text)
        }
    }
}
