/*
 * Binds the back and album actions of the scan screen to the ScanFragment page. setPage raises bit
 * 1 and invalidateAll sets bit 4, and each then requests a rebind. executeBindings reads and
 * clears the flags under one lock and, when either bit is set, rebuilds both click actions from
 * the current page. The view model is only stored, and the barcode view reaches the base class
 * through slot 3, which sViewsWithIds fills.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.BindingAdapters
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanFragment
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanViewModel
import com.pelvanor.doafullsweep.module.middle_page.scan.ScannerInitializer

/**
 * The scan screen: the camera view, back, and reading a code from a picture of the album.
 * Bit 0x1: page, 0x2: viewModel, 0x4: invalidateAll.
 */
class FragmentScanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentScanBinding(bindingComponent, root, 0, bindings[3] as DecoratedBarcodeView) {

    /**
     * sViewsWithIds is a companion value that exists before this call, so mapBindings can put the
     * scanner view in slot 3 for the base constructor's cast.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * The init's invalidateAll overwrites -1 with 4 and schedules the first bind.
     */
    private var mDirtyFlags = -1L
    /**
     * Slots 1 and 2; a slot holding another view type makes the cast throw while the binding is
     * built.
     */
    private val ivBack = bindings[1] as ImageView
    private val tvAlbum = bindings[2] as TextView

    init {
        root.tag = null
        ivBack.tag = null
        tvAlbum.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assignment rather than OR drops a pending page bit, which mask 5 in executeBindings
        // still covers through bit 4.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as ScanFragment?)
            BR.viewModel -> setViewModel(variable as ScanViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: ScanFragment?) {
        mPage = page
        // OR keeps a pending invalidateAll bit, and the lock matches the read-and-clear in
        // executeBindings.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /** Nothing on the screen shows the view model. */
    override fun setViewModel(viewModel: ScanViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Mask 5 is page (1) plus invalidateAll (4); bit 2 is never raised, so setting only the
        // view model never rebinds.
        if (dirtyFlags and 5L != 0L) {
            val page = mPage
            // Both actions capture the page at bind time. Before setPage runs, the first bind
            // passes null to bindOnClick for back and album, and a new ScannerInitializer is made
            // on each bind that has a page.
            BindingAdapters.bindOnClick(ivBack, page?.let { { it.finish() } })
            BindingAdapters.bindOnClick(tvAlbum, page?.let { ScannerInitializer(it) })
        }
    }

    companion object {
        /**
         * Puts the view with the zxingBarcodeScanner id in slot 3, the index the primary
         * constructor casts to DecoratedBarcodeView.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.zxingBarcodeScanner, 3) }
    }
}
