/*
 * Shows the generate screen: it binds the view model and this page to the layout, attaches text
 * watchers by the view model's type, and loads ads. Koin builds the view model from the fragment
 * arguments through ArgsHelper.parametersOf, so type is fixed before initView runs.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.pelvanor.doafullsweep.databinding.FragmentGenerateBinding
import com.pelvanor.doafullsweep.module.base.MYBaseFragment
import com.pelvanor.doafullsweep.util.ActivityUtils
import com.pelvanor.doafullsweep.util.ArgsHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenerateFragment :
    MYBaseFragment<FragmentGenerateBinding, GenerateViewModel>() {
    companion object {
        const val TYPE_WIFI = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // Setting the lifecycle owner lets LiveData-backed bindings refresh the layout while the
        // view exists.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // Type 0 wires the Wi-Fi name and password fields and 2 wires the content field; 1 and any
        // other value get no watcher.
        when (viewModel.type) {
            TYPE_WIFI -> {
                mViewBinding.etWifiTitle.addTextChangedListener(WifiTitleWatcher(this))
                mViewBinding.etWifiPassword.addTextChangedListener(WifiPasswordWatcher(this))
            }

            2 -> {
                mViewBinding.etContent.addTextChangedListener(ContentWatcher(this))
            }
        }

        /*封装的广告事件*/
        ActivityUtils.loadAd(this, NoOpAction)
        ActivityUtils.showNativeAd(this, mViewBinding.adContainer)
    }

    fun hideKeyboard() {
        val windowToken = mViewBinding.test.windowToken
        val context: Context = requireActivity()
        // The token is null while the view is not attached to a window, and then nothing is
        // hidden.
        if (windowToken != null) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override val viewModel: GenerateViewModel by viewModel { ArgsHelper.parametersOf(arguments) }

    override fun showsTitleBar(): Boolean = false

}
