/*
 * Abstract binding base for a layout with one TestListViewModel variable;
 * TestFragmentListBindingImpl's setter only stores it in mViewModel, and getViewModel returns that
 * field, null before the first set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.test_tab.test_list.TestListViewModel;

public abstract class TestFragmentListBinding extends ViewDataBinding {
  @Nullable
  protected TestListViewModel mViewModel;

  protected TestFragmentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TestListViewModel viewModel);

  @Nullable
  public TestListViewModel getViewModel() {
    return mViewModel;
  }
}
