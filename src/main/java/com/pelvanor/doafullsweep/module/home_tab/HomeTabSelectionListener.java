/*
 * Posts a TabSelectedEvent on the default EventBus when a changed tab index matches the current
 * tab of the host activity's tab host.
 */
package com.pelvanor.doafullsweep.module.home_tab;

import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding;
import widget.TabBar.TabSelectionListener;
import event.TabSelectedEvent;
import org.greenrobot.eventbus.EventBus;

public final class HomeTabSelectionListener implements TabSelectionListener {
    public final HomeTabActivity activity;

    public HomeTabSelectionListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(int index) {
        // Requires activity.binding() to be a FragmentTabHomeBinding, otherwise the cast throws;
        // an index other than the current tab posts nothing.
        if (((FragmentTabHomeBinding) activity.binding()).tabhost.getCurrentTab() == index) {
            EventBus.getDefault().post(new TabSelectedEvent(index));
        }
    }
}
