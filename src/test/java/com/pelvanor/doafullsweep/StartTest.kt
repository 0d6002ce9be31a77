/*
 * Launches the home activity and taps its three tabs in turn, checking the host's current tab, the
 * selected flag and the fragment shown under its class-name tag. An EventBus subscriber records
 * TabSelectedEvent indexes, and the expected [0, 2] means an event comes only from tapping the tab
 * that is already current. Tab 0 is current at launch, so its tap counts, the first taps on 1 and
 * 2 do not, and the extra tap on 2 does.
 */
package com.pelvanor.doafullsweep

import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageFragment
import com.pelvanor.doafullsweep.module.mine.MineFragment
import event.TabSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    class Reselections {
        /**
         * Indexes in the order the events arrived.
         */
        val indexes = mutableListOf<Int>()

        @Subscribe
        fun onTabSelected(event: TabSelectedEvent) {
            indexes.add(event.index)
        }
    }

    @Test
    fun launcherShowsTheThreePagesAndReportsReselection() {
        val activity = launcher()
        val binding = activity.binding<FragmentTabHomeBinding>()
        // Registered before the first tap, so the event for tab 0 is caught.
        val reselections = Reselections().also { EventBus.getDefault().register(it) }
        val pages = listOf(HomePageFragment::class.java, MiddlePageFragment::class.java, MineFragment::class.java)
        pages.forEachIndexed { index, page ->
            binding.tabBar.getChildAt(index).performClick()
            idle()
            assertEquals(index, binding.tabhost.currentTab)
            assertTrue(binding.tabBar.getChildAt(index).isSelected)
            // Each page fragment is found by a tag equal to its class's simple name.
            val shown = activity.supportFragmentManager.findFragmentByTag(page.simpleName)!!
            assertTrue(page.isInstance(shown) && shown.isVisible)
        }
        // No idle before unregistering, so this event must arrive synchronously during the click.
        binding.tabBar.getChildAt(2).performClick()
        EventBus.getDefault().unregister(reselections)
        assertEquals(listOf(0, 2), reselections.indexes)
    }
}
