package com.pelvanor.doafullsweep

import android.os.Looper
import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.home_tab.HomeTabActivity
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageFragment
import com.pelvanor.doafullsweep.module.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsTheThreePages() {
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding<FragmentTabHomeBinding>()
        val pages = listOf(HomePageFragment::class.java, MiddlePageFragment::class.java, MineFragment::class.java)
        pages.forEachIndexed { index, page ->
            binding.tabBar.getChildAt(index).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, binding.tabhost.currentTab)
            val shown = activity.supportFragmentManager.findFragmentByTag(page.simpleName)!!
            assertTrue(page.isInstance(shown) && shown.isVisible)
        }
    }
}
