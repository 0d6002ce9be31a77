/*
 * Makes the children of a LinearLayout act as the tabs of a TabHost. setup gives a click listener
 * to each child present when it is called and marks the host's current tab. On a tap the listener
 * runs before the host switches, so it can still read the old current tab from the host.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TabHost

/**
 * The tab bar under a tab host: each child is a tab. A tap reports the tab to the listener, then
 * shows it in the host and marks it selected.
 */
class TabBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface TabSelectionListener {
        fun onTabChanged(index: Int)
    }

    fun setup(tabHost: TabHost, listener: TabSelectionListener) {
        for (index in 0 until childCount) {
            getChildAt(index).setOnClickListener {
                listener.onTabChanged(index)
                tabHost.currentTab = index
                select(index)
            }
        }
        // Matches the bar to the host's starting tab before any tap.
        select(tabHost.currentTab)
    }

    private fun select(selected: Int) {
        // Exactly one child is selected, or none when the index is out of range.
        for (index in 0 until childCount) getChildAt(index).isSelected = index == selected
    }
}
