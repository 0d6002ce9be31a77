/*
 * Fills the goods detail views from the view model's goodsBean whenever the view model is set or
 * everything is invalidated. setViewModel and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and, if
 * any are set, writes the picture, the name and a multi-line detail text. The binding observes
 * nothing, so a goodsBean changed later is shown only after another setViewModel or invalidateAll.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.module.middle_page.scan.good.GoodDetailViewModel

/**
 * The goods detail page: picture, name and the other facts of the looked-up goods.
 * Bit 0x1: viewModel, 0x2: invalidateAll.
 */
class FragmentGoodDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentGoodDetailBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Starting at -1 marks every bit dirty, but the init's invalidateAll overwrites it with 2
     * before any bind runs.
     */
    private var mDirtyFlags = -1L
    /**
     * Slots 1 to 3 of the four mapped by the constructor; a slot holding another view type makes
     * the cast throw while the binding is built.
     */
    private val ivPicture = bindings[1] as ImageView
    private val tvName = bindings[2] as TextView
    private val tvDetail = bindings[3] as TextView

    init {
        // The tags are only needed by mapBindings, which has already run in the constructor
        // delegation, so they are cleared here.
        root.tag = null
        ivPicture.tag = null
        tvName.tag = null
        tvDetail.tag = null
        setRootTag(root)
        // Schedules the first bind so the views are filled even if no view model is ever set; with
        // none, every adapter below receives null.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigning instead of OR-ing drops a pending viewModel bit, which loses nothing because
        // executeBindings tests both bits together.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as GoodDetailViewModel?)
        return true
    }

    override fun setViewModel(viewModel: GoodDetailViewModel?) {
        mViewModel = viewModel
        // OR keeps a pending invalidateAll bit, and the lock matches executeBindings, which reads
        // and zeros the flags in one step.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The local field count is 0 and nothing is registered, so no field change can arrive here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Read-and-clear under the lock: a setViewModel that runs during the bind sets its bit
        // afterward and leads to a fresh bind instead of being wiped.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Mask 3 is the viewModel bit 1 plus the invalidateAll bit 2, so after the init the first
        // bind always passes this test.
        if (dirtyFlags and 3L != 0L) {
            // A null view model or null goodsBean gives null goods, and null is then passed to
            // every adapter below.
            val goods = mViewModel?.goodsBean
            BindingAdapters.bindImageSrc(ivPicture, goods?.picture, null, null)
            TextViewBindingAdapter.setText(tvName, goods?.name)
            // The five facts are joined by newlines in a fixed order: bar, specification, gpcname,
            // description, time. A null field prints as null through the string template, so a
            // missing time ends the text with null.
            TextViewBindingAdapter.setText(tvDetail, goods?.let {
                "条码：${it.bar}\n规格：${it.specification}\n分类：${it.gpcname}\n说明：${it.description}\n更新时间：${it.time}"
            })
        }
    }
}
