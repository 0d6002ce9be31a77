/*
 * Maps the tab layout once and does nothing afterward. There are no variables, so setVariable
 * always returns false, invalidateAll and executeBindings are empty, and hasPendingBindings is
 * always false.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentTabHost
import com.pelvanor.doafullsweep.R
import widget.TabBar

/**
 * The tab screen: its tab host and tab bar are found by id; it has no variables.
 */
class FragmentTabHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTabHomeBinding(bindingComponent, root, 0, bindings[1] as TabBar, bindings[2] as FragmentTabHost) {

    /**
     * Three slots are mapped, and sViewsWithIds puts the tab bar in slot 1 and the tab host in
     * slot 2, which the primary constructor casts and passes to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        // Only the root's tag is cleared; the two views found by id are left untouched.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabBar, 1)
            put(R.id.tabhost, 2)
        }
    }
}
