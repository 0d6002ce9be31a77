/*
 * Binds one goods item to its row: the root card, the name, the current and original price, and
 * the bottom and corner copy texts. A GoodInfoWrap set through setViewModel, or a change to its
 * observable select flag, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * select flag drives colors only, while the wrapped GoodInfo drives texts and visibility, so
 * toggling selection never re-reads the goods data. The root card's background must be a
 * QMUIRoundButtonDrawable, because it is cast to one on every color update.
 */
package com.pelvanor.doafullsweep.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import com.pelvanor.doafullsweep.BR
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ItemGoodBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGoodBinding(bindingComponent, root, 1) {

    // Bit 0: viewModel.select, bit 1: viewModel, bit 2: invalidateAll
    private var mDirtyFlags = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: QMUIRoundLinearLayout
    private val mboundView7: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Takes each view from the array that mapBindings filled and clears its tag. The closing
     * invalidateAll narrows the all-ones start value of mDirtyFlags to bit 2 and schedules the
     * first full bind.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as QMUIRoundLinearLayout
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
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
        // Any id other than the view model returns false so the caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The wrapper is stored before bit 1 is set, so the next executeBindings, which reads
     * mViewModel after taking the flags, sees the new value.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field id 0 is the select ObservableBoolean registered in executeBindings. Returning
     * true makes the library schedule a rebind, and false ignores the event.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * ObservableBoolean reports its changes with BR._all, so only that id marks bit 0 and any
     * other id is ignored.
     */
    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and reset in one locked step, so a change that arrives during the
        // bind sets fresh bits and leads to a later rebind instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: GoodInfoWrap? = mViewModel
        var viewModelSelectGet = false
        var viewModelGoodInfo: GoodInfo? = null
        var selectTextColor: String? = null
        var backgroundColor = 0
        var strokeColor = 0
        var originalPriceColor = 0
        var goodInfoName: String? = null
        var angleCopy: String? = null
        var bottomCopy: String? = null
        var originalPriceText: String? = null
        var angleCopyShown = false
        var bottomCopyShown = false

        if ((dirtyFlags and 7L) != 0L) {
            val viewModelSelect: ObservableBoolean? = viewModel?.select
            // This registers the current select flag under local id 0 so its changes reach
            // onFieldChange. A new wrapper, or null, replaces the earlier registration.
            updateRegistration(0, viewModelSelect)
            if (viewModelSelect != null) {
                viewModelSelectGet = viewModelSelect.get()
            }
            dirtyFlags = if (viewModelSelectGet) {
                dirtyFlags or 0x10L or 0x40L or 0x100L or 0x400L
            } else {
                dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L
            }
            // Worked case: select true gives text #FFFF0000, background #FFFFECDF and stroke
            // #FFE7470B. Select false gives #FF333333 text and #FFFFF7ED for both background and
            // stroke, so the border matches the fill.
            selectTextColor = if (viewModelSelectGet) "#FFFF0000" else "#FF333333"
            backgroundColor = Color.parseColor(if (viewModelSelectGet) "#FFFFECDF" else "#FFFFF7ED")
            strokeColor = Color.parseColor(if (viewModelSelectGet) "#FFE7470B" else "#FFFFF7ED")
            originalPriceColor = Color.parseColor("#FF848484")

            // Mask 6 leaves out the select bit, so a selection toggle alone skips this block and
            // the text block further down.
            if ((dirtyFlags and 6L) != 0L) {
                viewModelGoodInfo = viewModel?.goodInfo
                val originalPrice = viewModelGoodInfo?.originalPrice
                goodInfoName = viewModelGoodInfo?.name
                angleCopy = viewModelGoodInfo?.angleCopy
                bottomCopy = viewModelGoodInfo?.bottomCopy

                // An original price of 30 becomes "¥30".
                val priceWithSymbol = "\u00a5" + originalPrice
                // A null copy yields false here, so its view stays shown; only an empty string
                // hides it.
                val angleCopyEmpty = angleCopy?.isEmpty() ?: false
                val bottomCopyEmpty = bottomCopy?.isEmpty() ?: false
                originalPriceText = priceWithSymbol
                angleCopyShown = !angleCopyEmpty
                bottomCopyShown = !bottomCopyEmpty
            }
        }

        if ((dirtyFlags and 7L) != 0L) {
            (mboundView1.background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(backgroundColor))
            // The stroke keeps the drawable's current width and only its color changes.
            val strokeDrawable = mboundView1.background as QMUIRoundButtonDrawable
            val strokeColors = ColorStateList.valueOf(strokeColor)
            val strokeWidth = strokeDrawable.strokeWidth
            strokeDrawable.setStrokeData(strokeWidth, strokeColors)
            strokeDrawable.setStroke(strokeWidth, strokeColors)
            val textColor = selectTextColor
            if (textColor != null) {
                mboundView3.setTextColor(Color.parseColor(textColor))
            }
            mboundView4.setTextColor(originalPriceColor)
        }
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, goodInfoName)
            val goodInfo = viewModelGoodInfo
            // With no goods info, the price view keeps whatever text it had, while the name and
            // copy views are set from their null locals.
            if (goodInfo != null) {
                mboundView3.text = StringBuilder("\u00a5")
                    .append(AhzyVipViewModel.Companion.formatPrice(goodInfo, false)).toString()
            }
            TextViewBindingAdapter.setText(mboundView4, originalPriceText)
            TextViewBindingAdapter.setText(mboundView5, bottomCopy)
            // The visibility flags come from the copy strings read above, so each view hides only
            // when its copy is an empty string.
            BindingAdapters.bindShow(mboundView5, bottomCopyShown)
            BindingAdapters.bindShow(mboundView6, angleCopyShown)
            TextViewBindingAdapter.setText(mboundView7, angleCopy)
        }
        // Bit 2 is set only by invalidateAll, so the strike-through on the original price is
        // applied at the first bind and after each full invalidation, not after later setter
        // calls.
        if ((dirtyFlags and 4L) != 0L) {
            mboundView4.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
