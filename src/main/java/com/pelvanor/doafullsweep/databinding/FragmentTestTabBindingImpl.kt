/*
 * Maps the root once in init and binds nothing afterward: invalidateAll and executeBindings are
 * empty, hasPendingBindings always returns false, and onFieldChange ignores every change.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.module.test_tab.TestTabViewModel

/**
 * Binding of a layout that shows nothing of its view model: it maps the root and keeps the view
 * model.
 */
class FragmentTestTabBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentTestTabBinding(bindingComponent, root, 0) {

    init {
        // The returned array is not kept because no child view is referenced.
        mapBindings(bindingComponent, root, 1, null, null)
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as TestTabViewModel?)
        return true
    }

    /**
     * Only the field is assigned; with no dirty flag or rebind, setting the view model never
     * touches the layout.
     */
    override fun setViewModel(viewModel: TestTabViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
    }
}
