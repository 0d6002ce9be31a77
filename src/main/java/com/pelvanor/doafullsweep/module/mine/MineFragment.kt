/*
 * Binds the mine page's layout to this fragment and to MineViewModel, then fills its native ad
 * container.
 */
package com.pelvanor.doafullsweep.module.mine

import android.os.Bundle
import android.view.View
import com.pelvanor.doafullsweep.databinding.FragmentMineBinding
import com.pelvanor.doafullsweep.module.base.MYBaseFragment
import com.pelvanor.doafullsweep.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The mine page: my codes, version update, feedback, contact and the privacy list. */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun isLazyLoad(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Gives the layout's bindings a reference to this fragment.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // Runs on every initView, and showNativeAd empties the container first, so a rebuilt view
        // still ends with one ad view.
        ActivityUtils.showNativeAd(this, mViewBinding.nativeContainer)
    }
}
