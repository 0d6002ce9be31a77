/*
 * Shows the view model's text LiveData in one TextView and keeps watching it. On each bind,
 * executeBindings registers that LiveData as observed field 0, so a new value reaches
 * onFieldChange, which raises bit 1. setViewModel raises bit 2 and invalidateAll sets bit 4.
 * executeBindings reads and clears the flags under one lock and, when any bit is set, shows the
 * LiveData's current value.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.module.test_tab.test_list.test.TestViewModel

/**
 * The test page: shows the view model's text. Bit 0x1: viewModel.text, 0x2: viewModel,
 * 0x4: invalidateAll.
 */
class FragmentTestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTestBinding(bindingComponent, root, 1) {

    /**
     * Two slots are mapped, with the text view in slot 1; the single local field given to the base
     * class is the LiveData slot 0.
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
        // Assigning 4 drops pending bits 1 and 2, which loses nothing because mask 7 in
        // executeBindings includes bit 4.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as TestViewModel?)
        return true
    }

    override fun setViewModel(viewModel: TestViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change (BR._all) on field 0 counts. The flag is raised here, and
        // ViewDataBinding requests the rebind itself when true is returned.
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 7L != 0L) {
            val text: LiveData<String?>? = mViewModel?.text
            // Re-registering on every bind moves the observer to the current view model's
            // LiveData, and a null view model stops field 0 from observing; the LiveData is
            // observed only once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, text)
            // A null view model or a LiveData with no value passes null, so before any value
            // arrives the view shows empty text.
            TextViewBindingAdapter.setText(mboundView1, text?.value)
        }
    }
}
