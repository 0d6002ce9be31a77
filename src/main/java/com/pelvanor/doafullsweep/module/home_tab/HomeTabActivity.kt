/*
 * Launcher activity that builds a tab host of three pages inside tabContent, hides the host's own
 * tab widget and lets the layout's tabBar drive switching through HomeTabSelectionListener.
 */
package com.pelvanor.doafullsweep.module.home_tab

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelvanor.doafullsweep.R
import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.base.MYBaseActivity
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageFragment
import com.pelvanor.doafullsweep.module.mine.MineFragment
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: the home page, the middle (scan / query) page and the mine page in a tab host,
 * switched by the tab bar under it.
 */
class HomeTabActivity : MYBaseActivity() {

    /**
     * Koin resolves the view model lazily; createViewModel's first read of value creates it.
     */
    private val viewModelDelegate = viewModel<HomeTabViewModel>()

    /**
     * pageLayout would derive fragment_home_tab from this class name, so the id is given directly.
     */
    override val layoutId: Int get() = R.layout.fragment_tab_home

    override fun createViewModel(): BaseViewModel = viewModelDelegate.value

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding<FragmentTabHomeBinding>()
        val tabHost = binding.tabhost
        tabHost.setup(this, supportFragmentManager, R.id.tabContent)
        tabHost.tabWidget.visibility = View.GONE
        val pages = listOf(HomePageFragment::class.java, MiddlePageFragment::class.java, MineFragment::class.java)
        pages.forEachIndexed { index, page ->
            val title = (binding.tabBar.getChildAt(index) as TextView).text
            // Each tab's tag is the page's simple class name.
            tabHost.addTab(tabHost.newTabSpec(page.simpleName).setIndicator(title), page, null)
        }
        binding.tabBar.setup(tabHost, HomeTabSelectionListener(this))
    }
}
