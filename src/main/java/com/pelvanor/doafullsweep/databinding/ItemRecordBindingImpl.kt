/*
 * Binds one Record to a row that shows a type icon, a type label and a formatted creation time.
 * setViewModel stores the record, marks bit 1 and requests a rebind. executeBindings then clears
 * the flags under the lock and, when the record bit or the invalidate bit is set, rewrites all
 * three views together. Nothing observable is registered, so onFieldChange never asks for a
 * rebind, and only a new setViewModel call or invalidateAll refreshes the row.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.data.bean.Record
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItemRecordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemRecordBinding(bindingComponent, root, 0) {

    // Bit 1: viewModel, bit 2: invalidateAll
    private var mDirtyFlags = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids other than the click listener and the view model return false.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as Record?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * The record is stored before bit 1 is set, so the next executeBindings, which reads
     * mViewModel after taking the flags, sees it.
     */
    override fun setViewModel(viewModel: Record?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * No observables are registered in this binding, so there is never a field change to handle.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var createTime = 0L
        val viewModel: Record? = mViewModel
        // Mask 6 is the record bit or the invalidate bit. With neither bit set, the views are left
        // as they are.
        val viewModelFlags = dirtyFlags and 6L
        val viewModelType: Int

        if (viewModelFlags != 0L) {
            var viewModelCreateTime: Long? = null
            var viewModelTypeBoxed: Int? = null
            if (viewModel != null) {
                viewModelCreateTime = viewModel.createTime
                viewModelTypeBoxed = viewModel.type
            }
            // safeUnbox turns a missing record or null fields into 0. An unset record therefore
            // shows type 0 and a time of 0 milliseconds.
            createTime = ViewDataBinding.safeUnbox(viewModelCreateTime)
            viewModelType = ViewDataBinding.safeUnbox(viewModelTypeBoxed)
        } else {
            viewModelType = 0
        }

        if (viewModelFlags != 0L) {
            // Icon drawable for the record type
            val imageRes = if (viewModelType != 0) {
                if (viewModelType == 1) {
                    R.drawable.ic_record_img
                } else if (viewModelType == 2) {
                    R.drawable.ic_record_text
                } else {
                    R.drawable.ic_record_wifi
                }
            } else {
                R.drawable.ic_record_wifi
            }
            mboundView1.setImageResource(imageRes)
            // The labels split differently from the icons: 0 gets the WIFI label, 1 the image
            // label, and every other value the text label. So a type of 5 shows the wifi icon with
            // the text label.
            mboundView2.text = if (viewModelType != 0) {
                if (viewModelType != 1) "文字二维码" else "图片二维码"
            } else {
                "WIFI二维码"
            }
            // createTime is read as milliseconds since the epoch and formatted in the default time
            // zone, so 0 prints as 1970-01-01 00:00:00 on a UTC device.
            mboundView3.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(createTime))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
