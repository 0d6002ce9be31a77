/*
 * Abstract binding for a list layout: it holds the view model in a nullable field that subclasses
 * fill and getViewModel reads back.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.base.MYBaseListViewModel;

public abstract class BaseFragmentListBinding extends ViewDataBinding {
  @Nullable
  protected MYBaseListViewModel mViewModel;

  protected BaseFragmentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mViewModel, since the getter reads only that field.
   */
  public abstract void setViewModel(@Nullable MYBaseListViewModel viewModel);

  @Nullable
  public MYBaseListViewModel getViewModel() {
    return mViewModel;
  }
}
