/*
 * Shows one goods record by binding GoodDetailViewModel, which is built from this fragment's
 * arguments, to the layout.
 */
package com.pelvanor.doafullsweep.module.middle_page.scan.good

import android.os.Bundle
import android.view.View
import com.pelvanor.doafullsweep.databinding.FragmentGoodDetailBinding
import com.pelvanor.doafullsweep.module.base.MYBaseFragment
import com.pelvanor.doafullsweep.util.ArgsHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The looked-up goods, from the "goodsBean" argument. */
class GoodDetailFragment : MYBaseFragment<FragmentGoodDetailBinding, GoodDetailViewModel>() {

    /**
     * The arguments become the view model's one Koin parameter, and an empty bundle stands in when
     * there are none.
     */
    override val viewModel: GoodDetailViewModel by viewModel { ArgsHelper.parametersOf(arguments) }

    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner the binding would not follow changes to LiveData values.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }
}
