package com.pelvanor.doafullsweep

import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageFragment
import com.pelvanor.doafullsweep.module.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherShowsTheThreePages() {
        val activity = launcher()
        val binding = activity.binding<FragmentTabHomeBinding>()
        val pages = listOf(HomePageFragment::class.java, MiddlePageFragment::class.java, MineFragment::class.java)
        pages.forEachIndexed { index, page ->
            binding.tabBar.getChildAt(index).performClick()
            idle()
            assertEquals(index, binding.tabhost.currentTab)
            val shown = activity.supportFragmentManager.findFragmentByTag(page.simpleName)!!
            assertTrue(page.isInstance(shown) && shown.isVisible)
        }
    }
}
