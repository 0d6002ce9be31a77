/*
 * Home page that puts itself and its view model into the layout's binding, so the layout can reach
 * openGenerate, which starts GenerateFragment with the chosen type as the "type" extra.
 */
package com.pelvanor.doafullsweep.module.home_page

import android.os.Bundle
import android.view.View
import com.pelvanor.doafullsweep.databinding.FragmentHomePageBinding
import com.pelvanor.doafullsweep.module.base.MYBaseFragment
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home page: one entry for each kind of code. */
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    override val viewModel: HomePageViewModel by viewModel()

    /**
     * Not lazy, so the bindings are set in onViewCreated rather than on the first resume.
     */
    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The lifecycle owner lets the layout observe the view model's LiveData while the view
        // lives.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    /** Opens the generate page for [type]: 0 Wi-Fi, 1 picture, 2 text. */
    fun openGenerate(type: Int) {
        IntentStarter.create(this).with("type", type).startFragment(GenerateFragment::class.java)
    }
}
