/*
 * Base fragment that inflates its data-binding layout in onCreateView, then in onViewCreated shows
 * or hides the host's action bar, wires the loading dialog to the view's lifecycle and, unless the
 * page is lazy, calls initView. The initialized flag is cleared for each new view; onResume calls
 * initView while it is still false, so a lazy page initializes on its first resume after each view
 * creation.
 */
package com.pelvanor.doafullsweep.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/**
 * A page on its layout's binding ([mViewBinding]) and view model. [initView] runs when the view is
 * created, or on the first resume for a lazy page.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: B

    abstract val viewModel: VM

    private var initialized = false

    open fun isLazyLoad(): Boolean = true

    /** Whether the host's title bar shows above this page. */
    open fun showsTitleBar(): Boolean = true

    /**
     * Overrides must call super, since this flag is what stops onResume from calling initView
     * again.
     */
    open fun initView(view: View, savedInstanceState: Bundle?) {
        initialized = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, requireContext().pageLayout(this), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized = false
        (activity as? AppCompatActivity)?.supportActionBar?.run { if (showsTitleBar()) show() else hide() }
        (viewModel as? MYBaseViewModel)?.bindLoading(viewLifecycleOwner, requireContext())
        if (!isLazyLoad()) initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A null saved state is passed, so a lazy page cannot restore from it here.
        if (!initialized) initView(requireView(), null)
    }

    fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
