/*
 * Binds a settings-style screen layout to a MineFragment page and a MineViewModel, filling five
 * included item rows with icons, titles, click handlers, an email remark and an update-status
 * label. Setters and LiveData change callbacks only OR bits into the shared mDirtyFlags mask under
 * a lock and request a rebind. executeBindings later takes and clears that mask, updates only the
 * views whose bits are set, and then runs each included item binding. Row clicks do nothing until
 * a page is set, because their listeners are built from it during binding. Each listener class
 * holds the page and starts a fragment, copies the email or checks for updates.
 */
package com.pelvanor.doafullsweep.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import bindingcallback.OnClickCallback
import com.welsalia.base.util.ClipboardUtils
import com.welsalia.base.util.NavUtil
import com.welsalia.common.AhzyAppInfo
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.module.mine.checkVersion
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.anythink.nativead.api.ATNativeAdView
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListFragment
import com.pelvanor.doafullsweep.module.mine.MineFragment
import com.pelvanor.doafullsweep.module.mine.MineViewModel
import toast.ToastHelper
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentMineBindingImpl : FragmentMineBinding, OnClickCallback.Listener {

    /**
     * Static layout metadata shared by every instance: 12 binding slots, where slots 6 to 10 are
     * included item layouts hosted by containers 1, 2, 4 and 5, and slot 11 is the native ad
     * container found by its id.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(1, arrayOf("mine_item"), intArrayOf(6), intArrayOf(R.layout.mine_item))
            sIncludes.setIncludes(2, arrayOf("mine_item"), intArrayOf(7), intArrayOf(R.layout.mine_item))
            // Container 4 hosts two includes, which is why it owns two item bindings (slots 8 and
            // 9) while each of the other containers owns one.
            sIncludes.setIncludes(4, arrayOf("mine_item", "mine_item"), intArrayOf(8, 9), intArrayOf(R.layout.mine_item, R.layout.mine_item))
            sIncludes.setIncludes(5, arrayOf("mine_item"), intArrayOf(10), intArrayOf(R.layout.mine_item))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.nativeContainer, 11)
        }
    }

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    /**
     * A single shared callback with id 1, routed back through _internalCallbackOnClick, serves the
     * first row.
     */
    private val myCodesClick: View.OnClickListener
    private val mboundView11: MineItemBinding
    private val mboundView2: FrameLayout
    private val mboundView21: MineItemBinding
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView41: MineItemBinding
    private val mboundView42: MineItemBinding
    private val mboundView5: LinearLayout
    private val mboundView51: MineItemBinding
    // listeners
    private var contactClick: ContactClick? = null
    private var feedbackClick: FeedbackClick? = null
    private var privacyListClick: PrivacyListClick? = null
    private var updateClick: UpdateClick? = null

    // 0x1: email, 0x2: isNeedUpdate, 0x4: page, 0x8: viewModel, 0x10: initial bind
    private var mDirtyFlags: Long = -0x1L
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)) {
    }
    /**
     * Slot 11 of the mapped bindings must be the ad view, because the superclass receives it as
     * its typed view field.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
        , bindings[11] as ATNativeAdView
        ) {
        // Clearing each tag after mapping leaves the views free of binding markers once their
        // references are stored.
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView11 = bindings[6] as com.pelvanor.doafullsweep.databinding.MineItemBinding
        setContainedBinding(this.mboundView11)
        this.mboundView2 = bindings[2] as android.widget.FrameLayout
        this.mboundView2.setTag(null)
        this.mboundView21 = bindings[7] as com.pelvanor.doafullsweep.databinding.MineItemBinding
        setContainedBinding(this.mboundView21)
        this.mboundView3 = bindings[3] as android.widget.TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as android.widget.LinearLayout
        this.mboundView4.setTag(null)
        this.mboundView41 = bindings[8] as com.pelvanor.doafullsweep.databinding.MineItemBinding
        setContainedBinding(this.mboundView41)
        this.mboundView42 = bindings[9] as com.pelvanor.doafullsweep.databinding.MineItemBinding
        setContainedBinding(this.mboundView42)
        this.mboundView5 = bindings[5] as android.widget.LinearLayout
        this.mboundView5.setTag(null)
        this.mboundView51 = bindings[10] as com.pelvanor.doafullsweep.databinding.MineItemBinding
        setContainedBinding(this.mboundView51)
        // Associates this binding with the root view so the binding can be found again from that
        // view.
        setRootTag(root)
        // listeners
        myCodesClick = OnClickCallback(this, 1)
        // The field starts at -1, but this call replaces it with 0x10, the initial-bind bit, and
        // every mask in executeBindings includes that bit, so the first pass writes every view.
        invalidateAll()
    }

    /**
     * sourceId is ignored because only one callback id exists. With no page set, the click is
     * dropped.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val page = mPage
        if (page != null) {
            NavUtil.startFragment(NavUtil.of(page), GenerateListFragment::class.java)
        }
    }

    /**
     * Reports pending work when this binding has dirty bits or any of the five item bindings does.
     * The flags are read under the same lock the setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (mboundView41.hasPendingBindings()) {
            return true
        }
        if (mboundView42.hasPendingBindings()) {
            return true
        }
        if (mboundView51.hasPendingBindings()) {
            return true
        }
            return false
    }

    /**
     * Assigns the flags rather than ORing them, so earlier partial bits are replaced by the bit
     * that covers everything, and the item bindings are invalidated too.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        mboundView11.invalidateAll()
        mboundView21.invalidateAll()
        mboundView41.invalidateAll()
        mboundView42.invalidateAll()
        mboundView51.invalidateAll()
        requestRebind()
    }

    /**
     * Returns false for any variable id other than page or viewModel so that callers can tell it
     * was not accepted here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId)   {
            BR.page -> {
                setPage(variable as MineFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as MineViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * The page bit (0x4) later drives the rebuilding of the four row listeners.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * The viewModel bit (0x8) falls within both the email and the update masks, so a new model
     * rereads and re-registers both LiveData fields.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Item bindings receive the same owner so that their own LiveData observations follow this
     * screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
        mboundView41.setLifecycleOwner(lifecycleOwner)
        mboundView42.setLifecycleOwner(lifecycleOwner)
        mboundView51.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is email and 1
     * is the update flag. Returning true marks the change as needing a rebind.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmail(`object` as MutableLiveData<String?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsNeedUpdate(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }
    /**
     * LiveData changes arrive as BR._all, the only field id handled here, and they set bit 0x1.
     */
    private fun onChangeViewModelEmail(viewModelEmail: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsNeedUpdate(viewModelIsNeedUpdate: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that lands during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0L
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        var pageOnClickContact: ContactClick? = null
        var pageOnClickFeedback: FeedbackClick? = null
        var pageOnClickPrivacyList: PrivacyListClick? = null
        var pageOnClickUpdate: UpdateClick? = null
        // 0x14 is page or initial bind. With a null page the listeners stay null, and the views
        // below are given null, which removes their click handlers.
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            pageOnClickContact = (contactClick ?: ContactClick().also { contactClick = it }).setValue(page)
            pageOnClickFeedback = (feedbackClick ?: FeedbackClick().also { feedbackClick = it }).setValue(page)
            pageOnClickPrivacyList = (privacyListClick ?: PrivacyListClick().also { privacyListClick = it }).setValue(page)
            pageOnClickUpdate = (updateClick ?: UpdateClick().also { updateClick = it }).setValue(page)
        }
        var isNeedUpdate: Boolean = false
        var email: String? = null
        var textColor: Int = 0
        // 0x1b covers email, update flag, viewModel and initial bind. 0x19 drops the update bit
        // and 0x1a drops the email bit, so a change to one LiveData never rereads the other.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val emailData = viewModel?.email
                // Registering slot 0 also stops observing any previous email LiveData, and a null
                // viewModel registers null.
                updateLiveDataRegistration(0, emailData)
                email = emailData?.value
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val isNeedUpdateData = viewModel?.isNeedUpdate
                // Slot 1 pairs with onChangeViewModelIsNeedUpdate. Together the two slots match
                // the count of 2 given to the super constructor.
                updateLiveDataRegistration(1, isNeedUpdateData)
                // A null value unboxes to false, so a missing model or an unset flag reads as no
                // update.
                isNeedUpdate = ViewDataBinding.safeUnbox(isNeedUpdateData?.value)
                // Bits above 0x10 record which branch was taken. For example, isNeedUpdate false
                // with a dirty mask of 0x18 becomes 0x18 | 0x20 | 0x80 = 0xB8, and that 0x20 bit
                // lets versionText be read below.
                if ((dirtyFlags and 0x1aL) != 0L) {
                    dirtyFlags = if (isNeedUpdate) {
                        dirtyFlags or 0x40L or 0x100L
                    } else {
                        dirtyFlags or 0x20L or 0x80L
                    }
                }
                textColor = ViewDataBinding.getColorFromResource(this.mboundView3, if (isNeedUpdate) R.color.mine_update_pending else R.color.mine_update_none)
            }
        }
        // versionText is read only on the no-update branch, because when an update is pending the
        // label shows the fixed notice instead.
        val versionText: String? = if ((dirtyFlags and 0x20L) != 0L && viewModel != null) viewModel.versionText else null
        // With the update bits clean, this yields null, but that value is unused because the label
        // is written only under the same 0x1a mask.
        val updateTips: String? = if ((dirtyFlags and 0x1aL) != 0L) (if (isNeedUpdate) "应用有更新" else versionText) else null
            // Titles, icons and the first row's listener are fixed, so they are written only on
            // the initial bind.
            if ((dirtyFlags and 0x10L) != 0L) {
                    this.mboundView11.getRoot().setOnClickListener(this.myCodesClick)
                    this.mboundView11.setImgRs(R.drawable.ic_mine_codes)
                    this.mboundView11.setTitle("我的生成")
                    this.mboundView21.setImgRs(R.drawable.ic_mine_update)
                    this.mboundView21.setTitle("版本更新")
                    this.mboundView41.setImgRs(R.drawable.ic_mine_feedback)
                    this.mboundView41.setTitle("意见反馈")
                    this.mboundView42.setImgRs(R.drawable.ic_mine_contact)
                    this.mboundView42.setTitle("联系我们")
                    this.mboundView51.setImgRs(R.drawable.ic_mine_privacy)
                    this.mboundView51.setTitle("隐私清单")
                }
            if ((dirtyFlags and 0x14L) != 0L) {
                    this.mboundView21.getRoot().setOnClickListener(pageOnClickUpdate)
                    this.mboundView41.getRoot().setOnClickListener(pageOnClickFeedback)
                    this.mboundView42.getRoot().setOnClickListener(pageOnClickContact)
                    this.mboundView51.getRoot().setOnClickListener(pageOnClickPrivacyList)
                }
            if ((dirtyFlags and 0x1aL) != 0L) {
                TextViewBindingAdapter.setText(this.mboundView3, updateTips)
                this.mboundView3.setTextColor(textColor)
            }
            // The email goes into the contact row's remark, and a null viewModel writes null
            // there.
            if ((dirtyFlags and 0x19L) != 0L) {
                this.mboundView42.setRemark(email)
            }
        // Item bindings run after their variables are set above, so each one applies the new
        // image, title and remark in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView11)
        ViewDataBinding.executeBindingsOn(this.mboundView21)
        ViewDataBinding.executeBindingsOn(this.mboundView41)
        ViewDataBinding.executeBindingsOn(this.mboundView42)
        ViewDataBinding.executeBindingsOn(this.mboundView51)
    }
    // callback impls
    class FeedbackClick : android.view.View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Returns null for a null page so the view receives no listener, which means onClick below
         * only runs with a page set.
         */
        fun setValue(value: MineFragment?): FeedbackClick? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(view: android.view.View): Unit {
            val value = this.value!!
            NavUtil.startFragment(NavUtil.of(value), FeedbackFragment::class.java)
        }
    }
    class ContactClick : android.view.View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): ContactClick? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(view: android.view.View): Unit {
            val value = this.value!!
            // An email that is null or empty skips validation. Any other value must match the
            // pattern, and an exception thrown during matching leaves it counted as invalid.
            val configuredEmail = value.viewModel.email.value
            var isValidEmail = false
            if (!configuredEmail.isNullOrEmpty()) {
                try {
                    isValidEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                        .matcher(configuredEmail).matches()
                } catch (e: Exception) {
                }
                if (!isValidEmail) {
                    // This exception propagates out of onClick, so a badly configured address
                    // fails on the click rather than being copied.
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            val application = value.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            // The flavor string decides the branch: "test" opens the HTTP log activity, and every
            // other flavor goes to the copy path.
            if (AhzyAppInfo.getFlavor(value.requireActivity().application) == "test") {
                // test builds open the HTTP log instead of copying the address
                NavUtil.of(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                // An empty but non-null email is still copied, and the confirmation toast is shown
                // even when nothing was copied.
                if (configuredEmail != null) {
                    val context = value.requireContext()
                    ClipboardUtils.copy(context, configuredEmail)
                }
                ToastHelper.showToast(value, "已复制邮箱地址")
            }
        }
    }
    class PrivacyListClick : android.view.View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): PrivacyListClick? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(view: android.view.View): Unit {
            val value = this.value!!
            NavUtil.startFragment(NavUtil.of(value), PrivacyListFragment::class.java)
        }
    }
    class UpdateClick : android.view.View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): UpdateClick? {
            this.value = value
            return if (value == null) null else this
        }
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: android.view.View): Unit {
            val value = this.value!!
            // Only an explicit true starts the version check. Null or false shows the
            // already-latest toast instead.
            if (value.viewModel.isNeedUpdate.value == true) {
                // The check runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment's lifecycle is destroyed before it finishes.
                value.lifecycleScope.launch { checkVersion(value) }
            } else {
                ToastHelper.showToast(value, "当前已是最新版本")
            }
        }
    }
}
