/*
 * Abstract data binding base for the test tab layout that holds only a nullable TestTabViewModel.
 * The subclass decides how setViewModel stores it, and getViewModel returns that field, which
 * stays null until a setter assigns it.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.test_tab.TestTabViewModel;

public abstract class FragmentTestTabBinding extends ViewDataBinding {
  @Nullable
  protected TestTabViewModel mViewModel;

  protected FragmentTestTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TestTabViewModel viewModel);

  @Nullable
  public TestTabViewModel getViewModel() {
    return mViewModel;
  }
}
