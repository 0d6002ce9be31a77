/*
 * Abstract data binding base for the test layout that holds a nullable TestViewModel. The
 * subclass's setViewModel stores it and marks it for rebinding, and getViewModel returns the
 * stored value, which is null until set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.test_tab.test_list.test.TestViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @Nullable
  protected TestViewModel mViewModel;

  protected FragmentTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }
}
