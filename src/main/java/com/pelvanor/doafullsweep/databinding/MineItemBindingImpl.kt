/*
 * Binds three independent values, an image resource id, a title and a remark, to one image view
 * and two text views. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose own
 * bit or the invalidate bit is set. The binding is built from an array of root views, and the
 * first one is passed to the base class as the root. Nothing here is observable, so only setter
 * calls and invalidateAll cause updates.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pelvanor.doafullsweep.BR

class MineItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    roots: Array<View>,
    bindings: Array<Any?>
) : MineItemBinding(bindingComponent, roots[0], 0) {

    // Bit 0: imgRs, bit 1: title, bit 2: remark, bit 3: invalidateAll
    private var mDirtyFlags = -1L

    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, roots: Array<View>) : this(
        bindingComponent,
        roots,
        ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Views come from the array mapped across all roots. Their tags are cleared, and setRootTag
     * records every root before the first full bind is scheduled.
     */
    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        setRootTag(roots)
        invalidateAll()
    }

    /**
     * Bit 3 alone stands for a full refresh, and every mask in executeBindings includes it, so all
     * three views are rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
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

    /**
     * Ids other than imgRs, title and remark return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.imgRs == variableId) {
            setImgRs(variable as Int?)
        } else if (BR.title == variableId) {
            setTitle(variable as String?)
        } else if (BR.remark == variableId) {
            setRemark(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The id is stored before its bit is set, so a bind that runs next reads the new value; the
     * title and remark setters follow the same order.
     */
    override fun setImgRs(imgRs: Int?) {
        this.mImgRs = imgRs
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.imgRs)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun setRemark(remark: String?) {
        this.mRemark = remark
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.remark)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val imgRs: Int? = mImgRs
        val title: String? = mTitle
        val remark: String? = mRemark
        // Each mask is the field's own bit plus bit 3: 0x9 for imgRs, 0xa for title and 0xc for
        // remark. After setTitle alone, for example, only the title view is touched.
        val imgRsFlags = 0x9L and dirtyFlags
        // A null id unboxes to 0, and setBackgroundResource(0) removes the view's background.
        val imgRsSafeUnbox = if (imgRsFlags != 0L) ViewDataBinding.safeUnbox(imgRs) else 0
        val titleFlags = 0xaL and dirtyFlags
        val remarkFlags = dirtyFlags and 0xcL

        if (imgRsFlags != 0L) {
            // The id is applied as the background, not as the image source, so it replaces any
            // background the layout gave this view.
            mboundView1.setBackgroundResource(imgRsSafeUnbox)
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView2, title)
        }
        if (remarkFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView3, remark)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
