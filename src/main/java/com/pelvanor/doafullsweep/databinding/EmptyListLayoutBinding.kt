/*
 * An abstract binding type and its implementation for a layout with nothing bound, so no rebinding
 * is ever pending.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class EmptyListLayoutBinding(bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount)

/**
 * Binding of a layout with no variables: it maps the root and has nothing to bind.
 */
class EmptyListLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : EmptyListLayoutBinding(bindingComponent, root, 0) {

    init {
        // Clears the root's layout tag after mapBindings has read it, then ties this binding to
        // the root.
        mapBindings(bindingComponent, root, 1, null, null)
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {
    }

    override fun hasPendingBindings(): Boolean = false

    /**
     * Refuses every id, so setting viewModel or page here returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
    }
}
