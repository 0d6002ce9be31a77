/*
 * Binds the generate screen's layout to a GenerateFragment page and a GenerateViewModel, using
 * data binding's dirty bits and deferred rebinds. Setters and LiveData change callbacks each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under a lock and updates only the views whose inputs changed. The view model's type picks which
 * of the wifi, file and link sections is visible, its linkUrl drives a character counter, and its
 * filePath drives the picture preview. Click listeners are small reusable objects holding the
 * page, and SubmitClick checks the input for the current type before launching the matching
 * action.
 */
package com.pelvanor.doafullsweep.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import com.pelvanor.doafullsweep.BR
import com.pelvanor.doafullsweep.R
import com.welsalia.permission.PermissionActivityUtils
import com.anythink.nativead.api.ATNativeAdView
import com.pelvanor.doafullsweep.module.home_page.generate.FileMd5Action
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateFragment
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateSubmitLambda
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateViewModel
import com.pelvanor.doafullsweep.module.home_page.generate.PickImageLambda
import com.pelvanor.doafullsweep.module.home_page.generate.WifiQrAction
import com.pelvanor.doafullsweep.util.ActivityUtils
import com.pelvanor.doafullsweep.util.PicturePreviewDialog
import toast.ToastHelper
import java.io.File

/**
 * Takes the 17-slot view array built by mapBindings: slots 16, 15, 14, 13, 7 and 3 go to the base
 * class fields, and the rest fill the private fields below. The 2 passed up is the number of
 * observed LiveData fields, which are local ids 0 and 1 in onFieldChange.
 */
class FragmentGenerateBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FragmentGenerateBinding(component, view, 2, bindings[16] as ATNativeAdView, bindings[15] as android.widget.EditText, bindings[14] as android.widget.EditText, bindings[13] as android.widget.EditText, bindings[7] as android.widget.ImageView, bindings[3] as android.widget.FrameLayout) {

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds))

    /**
     * Starts at -1, with every bit set, until init calls invalidateAll, which leaves only the 0x10
     * bit. Any nonzero value means a bind is pending.
     */
    private var mDirtyFlags: Long = -1L
    private val rootFrame: android.widget.FrameLayout = bindings[0] as android.widget.FrameLayout
    private val ivBack: android.widget.ImageView = bindings[1] as android.widget.ImageView
    private val layoutLink: android.widget.LinearLayout = bindings[10] as android.widget.LinearLayout
    private val tvCounter: android.widget.TextView = bindings[11] as android.widget.TextView
    private val tvSubmitLink: android.widget.TextView = bindings[12] as android.widget.TextView
    private val tvTitle: android.widget.TextView = bindings[2] as android.widget.TextView
    private val layoutWifi: android.widget.LinearLayout = bindings[4] as android.widget.LinearLayout
    private val tvSubmitWifi: android.widget.TextView = bindings[5] as android.widget.TextView
    private val layoutFile: android.widget.LinearLayout = bindings[6] as android.widget.LinearLayout
    private val ivAddPicture: android.widget.ImageView = bindings[8] as android.widget.ImageView
    private val tvSubmitFile: android.widget.TextView = bindings[9] as android.widget.TextView

    /**
     * Each listener object is created on the first bind that has a page and is then reused; later
     * binds only replace the page it holds.
     */
    private var pickImageClick: PickImageClick? = null
    private var backClick: BackClick? = null
    private var previewClick: PreviewClick? = null
    private var submitClick: SubmitClick? = null
    private var hideKeyboardClick: HideKeyboardClick? = null

    /**
     * Clears the tags data binding set on views while inflating, tags the root, then marks
     * everything dirty so the first executeBindings fills every view.
     */
    init {
        ivPicture.tag = null
        rootFrame.tag = null
        ivBack.tag = null
        layoutLink.tag = null
        tvCounter.tag = null
        tvSubmitLink.tag = null
        tvTitle.tag = null
        layoutWifi.tag = null
        tvSubmitWifi.tag = null
        layoutFile.tag = null
        ivAddPicture.tag = null
        tvSubmitFile.tag = null
        test.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * 0x10 falls inside every mask tested in executeBindings (0x18, 0x19, 0x1a and 0x14), so a
     * full invalidation rebinds every view.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 0x10L }; requestRebind() }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * Only a whole-value change (BR._all) of the LiveData counts. It sets bit 0x1 so the title
     * counter text is recomputed.
     */
    private fun onChangeViewModelLinkUrl(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }; true }
            else -> false
        }
    }

    private fun onChangeViewModelFilePath(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }; true }
            else -> false
        }
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for linkUrl and 1 for
     * filePath. A true result tells the base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLinkUrl(data as MutableLiveData<String>?, fieldId)
            1 -> onChangeViewModelFilePath(data as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Returns false for any id other than page and viewModel, so the caller can tell the variable
     * does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as GenerateFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as GenerateViewModel?)
            }
            else -> { variableSet = false }
        }
        return variableSet
    }

    /**
     * Setting the page touches only bit 0x4, which affects just the click listener block.
     */
    override fun setPage(page: GenerateFragment?) { this.mPage = page; synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }; notifyPropertyChanged(BR.page); super.requestRebind() }

    /**
     * Bit 0x8 is in the 0x18, 0x19 and 0x1a masks, so a new view model rereads title, icon, type,
     * linkUrl and filePath and re-registers both LiveData observers.
     */
    override fun setViewModel(viewModel: GenerateViewModel?) { this.mViewModel = viewModel; synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }; notifyPropertyChanged(BR.viewModel); super.requestRebind() }

    // Flag bits: 0x1 text, 0x2 picture path, 0x4 page, 0x8 view model, 0x10 rebind all
    override fun executeBindings() {
        var updatedFilePath: String? = null
        val currentMDirtyFlags: Long
        // Snapshots and clears the flags under the lock. A bit set by another thread during
        // binding then stays set for the next pass instead of being lost.
        synchronized(this) { currentMDirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L }
        val mPage = mPage
        val mViewModel = mViewModel
        // 0x1b drops the page bit 0x4. When only the page changed, dirtyFlags is 0 and the view
        // model reads below are skipped.
        val dirtyFlags = currentMDirtyFlags and 0x1bL
        var mViewModelLinkUrlValue: String? = null
        var mViewModelIconRes = 0
        var mViewModelTitleValue: String? = null
        var mViewModelTypeValue = 0
        var mViewModelLinkUrlValueLength = 0
        var wifiBind = false
        var linkBind = false
        var fileBind = false
        var filePathEmpty = false
        var showPicture = false

        if (dirtyFlags != 0L) {
            val viewModelFilePath: MutableLiveData<String>?
            val viewModelLinkUrl: MutableLiveData<String>?
            if ((currentMDirtyFlags and 0x18L) != 0L) {
                if (mViewModel != null) {
                    // read viewModel.title
                    mViewModelTitleValue = mViewModel.title
                    // read viewModel.iconRes
                    mViewModelIconRes = mViewModel.iconRes
                    // read viewModel.type
                    mViewModelTypeValue = mViewModel.type
                }

                // Type 0 shows the wifi section, 1 the file section and 2 the link section. A null
                // view model leaves the type at 0, so the wifi section shows.
                wifiBind = mViewModelTypeValue == 0
                linkBind = mViewModelTypeValue == 2
                fileBind = mViewModelTypeValue == 1
            }
            if ((currentMDirtyFlags and 0x19L) != 0L) {
                viewModelLinkUrl = if (mViewModel != null) mViewModel.linkUrl else null
                // Re-registering moves the observer to the current view model's LiveData, so
                // changes to a replaced one no longer reach this binding.
                updateLiveDataRegistration(0, viewModelLinkUrl)
                mViewModelLinkUrlValue = if (viewModelLinkUrl != null) viewModelLinkUrl.value else null
                // Null text counts as length 0, giving a counter of "0 / 60"; 12 characters give
                // "12 / 60".
                mViewModelLinkUrlValueLength = mViewModelLinkUrlValue?.length ?: 0
            }
            if ((currentMDirtyFlags and 0x1aL) != 0L) {
                viewModelFilePath = if (mViewModel != null) mViewModel.filePath else null
                updateLiveDataRegistration(1, viewModelFilePath)
                updatedFilePath = if (viewModelFilePath != null) viewModelFilePath.value else null
                // Only an empty string makes filePathEmpty true. A null path leaves it false,
                // which shows ivPicture.
                filePathEmpty = updatedFilePath?.isEmpty() ?: false
                showPicture = !filePathEmpty
            }
        }
        // ivPicture and ivAddPicture get opposite visibility, so exactly one of them is shown.
        if ((currentMDirtyFlags and 0x1aL) != 0L) {
            BindingAdapters.loadImageFromPath(ivPicture, updatedFilePath)
            BindingAdapters.bindShow(ivPicture, showPicture)
            BindingAdapters.bindShow(ivAddPicture, filePathEmpty)
        }
        if ((currentMDirtyFlags and 0x14L) != 0L) {
            var submitListener: SubmitClick? = null
            var pickImageListener: PickImageClick? = null
            var backListener: BackClick? = null
            var previewListener: PreviewClick? = null
            var hideKeyboardListener: HideKeyboardClick? = null
            // With no page, every listener stays null and null is passed to bindOnClick for all
            // seven views.
            if (mPage != null) {
                if (this.submitClick == null) { this.submitClick = SubmitClick() }
                submitListener = submitClick!!.setValue(mPage)

                if (this.pickImageClick == null) { this.pickImageClick = PickImageClick() }
                pickImageListener = pickImageClick!!.setValue(mPage)

                if (this.backClick == null) { this.backClick = BackClick() }
                backListener = backClick!!.setValue(mPage)

                if (this.previewClick == null) { this.previewClick = PreviewClick() }
                previewListener = previewClick!!.setValue(mPage)

                if (this.hideKeyboardClick == null) { this.hideKeyboardClick = HideKeyboardClick() }
                hideKeyboardListener = hideKeyboardClick!!.setValue(mPage)
            }
            BindingAdapters.bindOnClick(ivAddPicture, pickImageListener)
            BindingAdapters.bindOnClick(ivBack, backListener)
            BindingAdapters.bindOnClick(ivPicture, previewListener)
            // All three submit buttons share one SubmitClick, which branches on the view model
            // type when clicked.
            BindingAdapters.bindOnClick(tvSubmitLink, submitListener)
            BindingAdapters.bindOnClick(tvSubmitWifi, submitListener)
            BindingAdapters.bindOnClick(tvSubmitFile, submitListener)
            BindingAdapters.bindOnClick(test, hideKeyboardListener)
        }
        // Uses the values read in the 0x18 block above. Both blocks test the same mask, so these
        // values are always read before use.
        if ((currentMDirtyFlags and 0x18L) != 0L) {
            this.rootFrame.background = rootFrame.context.getDrawable(mViewModelIconRes)
            BindingAdapters.bindShow(layoutLink, linkBind)
            TextViewBindingAdapter.setText(tvTitle, mViewModelTitleValue)
            BindingAdapters.bindShow(layoutWifi, wifiBind)
            BindingAdapters.bindShow(layoutFile, fileBind)
        }
        // Tested against dirtyFlags, which already has the page bit removed. Here 0x19 means a
        // linkUrl change, a new view model or a full invalidation.
        if ((dirtyFlags and 0x19L) != 0L) { TextViewBindingAdapter.setText(tvCounter, "$mViewModelLinkUrlValueLength / 60") }
    }

    /**
     * Each listener class holds the page. setValue returns null for a null page so no listener is
     * bound, and invoke expects a page to have been set.
     */
    class HideKeyboardClick : () -> kotlin.Unit {
        private var value: GenerateFragment? = null
        override fun invoke() = value!!.hideKeyboard()
        fun setValue(value: GenerateFragment?): HideKeyboardClick? { this.value = value; return if (value == null) null else this }
    }

    class PreviewClick : () -> kotlin.Unit {
        private var value: GenerateFragment? = null
        /**
         * Builds the preview dialog from the page's context, the current filePath value and the
         * page's ivPicture view.
         */
        override fun invoke() { val page = value!!; PicturePreviewDialog(page.requireContext(), page.viewModel.filePath.value!!, page.mViewBinding.ivPicture).show() }
        fun setValue(value: GenerateFragment?): PreviewClick? { this.value = value; return if (value == null) null else this }
    }

    class BackClick : () -> kotlin.Unit {
        private var value: GenerateFragment? = null
        override fun invoke() = value!!.goBack()
        fun setValue(value: GenerateFragment?): BackClick? { this.value = value; return if (value == null) null else this }
    }

    class PickImageClick : () -> kotlin.Unit {
        private var value: GenerateFragment? = null
        override fun invoke() {
            val page = value!!
            // Asks for READ_EXTERNAL_STORAGE through PermissionActivityUtils, passing two message
            // strings and a PickImageLambda bound to the page.
            PermissionActivityUtils.requestPermission(page, "android.permission.READ_EXTERNAL_STORAGE", "添加图片需要申请存储权限，访问您的手机图片并保存至app中，拒绝后将无法使用此功能", "您拒绝了权限申请，此功能不可用", null, PickImageLambda(page), 24)
        }
        fun setValue(value: GenerateFragment?): PickImageClick? { this.value = value; return if (value == null) null else this }
    }

    class SubmitClick : () -> kotlin.Unit {
        private var value: GenerateFragment? = null
        override fun invoke() {
            val page = value!!
            // Hides the keyboard first. It then checks the inputs the current type requires and,
            // at the first one missing, shows a toast and stops.
            page.hideKeyboard()
            when (page.viewModel.type) {
                // Wifi needs both a name and a password before WifiQrAction is launched; the name
                // is checked first.
                0 -> { val input = page.viewModel.wifiName.value; if (input.isNullOrEmpty()) ToastHelper.showToast(page,"请输入WiFi名称") else { if (!page.viewModel.wifiPassword.value.isNullOrEmpty()) { ActivityUtils.launch(page, WifiQrAction(page)) } else ToastHelper.showToast(page,"请输入WiFi密码") } }
                2 -> { val input = page.viewModel.linkUrl.value; if (input.isNullOrEmpty()) ToastHelper.showToast(page,"请输入文字") else { ActivityUtils.launch(page, GenerateSubmitLambda(page)) } }
                // Files over 10 × 1048576 = 10,485,760 bytes are rejected, while a file of exactly
                // 10,485,760 bytes passes. Rejecting sets filePath to an empty string, which
                // rebinds through bit 0x2 and shows the add-picture button again.
                1 -> { val input = page.viewModel.filePath.value; if (input.isNullOrEmpty()) ToastHelper.showToast(page,"请选择图片") else { if (File(page.viewModel.filePath.value!!).length().toDouble() > 1048576.0 * 10) { ToastHelper.showToast(page,"仅限上传10MB以内图片"); page.viewModel.filePath.value = "" } else { ActivityUtils.launch(page, FileMd5Action(page)) } } }
            }
        }
        fun setValue(value: GenerateFragment?): SubmitClick? { this.value = value; return if (value == null) null else this }
    }

    companion object {
        /**
         * No included layouts, so mapBindings fills only views from this layout.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray?

        init {
            // Views that have ids but no binding expressions go to slots 13 to 16. These are the
            // slots passed to the base constructor as the three EditTexts and the ad container.
            sViewsWithIds = android.util.SparseIntArray().apply {
                put(R.id.etWifiTitle, 13)
                put(R.id.etWifiPassword, 14)
                put(R.id.etContent, 15)
                put(R.id.adContainer, 16)
            }
        }
    }
}
