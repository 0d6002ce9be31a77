/*
 * Binds the result page from two variables: the view model drives the QR image, type icon and
 * title, and the page drives the back, save and delete clicks. Each setter marks its bit and
 * schedules a pass, and executeBindings refreshes only the group whose bit, or the full-refresh
 * bit, is set. No field is observed, so a changed record shows only after a setter or
 * invalidateAll runs again.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.data.adapter.ConfirmDialogs
import com.pelvanor.doafullsweep.module.home_page.generate.result.DeleteRecordHandler
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultViewModel
import com.pelvanor.doafullsweep.module.home_page.generate.result.SaveQrCodeAction

/**
 * The result page: the record's QR image, the icon and title of its type; back, save to album and
 * delete (after a confirmation). Bit 0x1: page, 0x2: viewModel, 0x4: invalidateAll.
 */
class FragmentGenerateResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentGenerateResultBinding(bindingComponent, root, 0, bindings[4] as ImageView) {

    /**
     * Seven slots: the root at 0 and the six bound views at 1 to 6; slot 4 goes to the base class
     * as ivQcCode.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null))

    private var mDirtyFlags = -1L
    private val ivBack = bindings[1] as ImageView
    private val ivIcon = bindings[2] as ImageView
    private val tvTitle = bindings[3] as TextView
    private val tvSave = bindings[5] as TextView
    private val tvDelete = bindings[6] as TextView

    init {
        // Every binding tag is cleared once mapBindings has read it.
        listOf(root, ivBack, ivIcon, tvTitle, ivQcCode, tvSave, tvDelete).forEach { it.tag = null }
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
            BR.page -> setPage(variable as GenerateResultFragment?)
            BR.viewModel -> setViewModel(variable as GenerateResultViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: GenerateResultFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GenerateResultViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Both variables are read once into locals, so each group works from one consistent value
        // during this pass.
        val page = mPage
        val viewModel = mViewModel
        // The value 6 covers the viewModel and full-refresh bits: after only setPage the flags are
        // 1, and 1 and 6 = 0, so the image, icon and title are left alone.
        if (dirtyFlags and 6L != 0L) {
            val record = viewModel?.record
            // A null view model or record passes a null path, and the title falls to the text-code
            // case.
            BindingAdapters.loadImageFromPath(ivQcCode, record?.qrCodePath)
            BindingAdapters.bindDrawableResource(ivIcon, viewModel?.iconRes)
            // Type 0 is a Wi-Fi code and 1 a picture code; every other type is a text code.
            TextViewBindingAdapter.setText(tvTitle, when (record?.type) {
                0 -> "WIFI二维码"
                1 -> "图片二维码"
                else -> "文字二维码"
            })
        }
        // The value 5 covers the page and full-refresh bits; with a null page, each click view is
        // given a null listener.
        if (dirtyFlags and 5L != 0L) {
            BindingAdapters.bindOnClick(ivBack, page?.let { { it.goBack() } })
            BindingAdapters.bindOnClick(tvSave, page?.let { SaveQrCodeAction(it) })
            // requireActivity runs at click time, inside the lambda, so it throws if the fragment
            // is no longer attached then; the confirmation goes to a DeleteRecordHandler for the
            // same page.
            BindingAdapters.bindOnClick(tvDelete, page?.let { { ConfirmDialogs.show(it.requireActivity(), DeleteRecordHandler(it)) } })
        }
    }
}
