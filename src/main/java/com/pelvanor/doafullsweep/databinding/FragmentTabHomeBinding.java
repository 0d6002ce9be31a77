/*
 * Abstract data binding base for the tab home layout, which has no variables. It only exposes the
 * TabBar and the FragmentTabHost, each final and set once from the subclass constructor, so they
 * stay the same views for the binding's whole life.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;
import widget.TabBar;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  public final TabBar tabBar;

  public final FragmentTabHost tabhost;

  protected FragmentTabHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabBar tabBar, FragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.tabhost = tabhost;
  }
}
