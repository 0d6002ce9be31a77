/*
 * Shows the result page for a generated record. launch packs the record and the isFromMine flag
 * into the start arguments. The fragment passes those arguments to its view model through Koin,
 * and the view binding receives both the view model and the fragment.
 */
package com.pelvanor.doafullsweep.module.home_page.generate.result

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.databinding.FragmentGenerateResultBinding
import com.pelvanor.doafullsweep.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GenerateResultFragment :
    MYBaseFragment<FragmentGenerateResultBinding, GenerateResultViewModel>() {

    companion object GenerateResultLauncher {
        const val DEFAULT_INT = 0

        //isFromMine：用来区分是否是从我的页面跳转进来的
        fun launch(any: Any, record: Record, isFromMine: Boolean?) {
            val starter = IntentStarter.create(any)
            starter.with("record", record)
            // The view model reads this with getBoolean, so a value that is absent or null reads
            // as false.
            starter.with("isFromMine", isFromMine)
            starter.startFragment(GenerateResultFragment::class.java)
        }
    }

    // 页面参数作为 ViewModel 的构造参数传入
    val viewModelLazy: Lazy<GenerateResultViewModel> =
        viewModel<GenerateResultViewModel> { parametersOf(arguments) }

    /**
     * The view model is created on first access, which needs the arguments to be set already.
     * Binding it in onViewCreated triggers that creation.
     */
    override val viewModel: GenerateResultViewModel get() = viewModelLazy.value

    override fun showsTitleBar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }
}
