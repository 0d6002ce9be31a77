/*
 * Abstract binding base for a layout with one Test variable; ItemTestBindingImpl's setViewModel
 * stores it in mViewModel, and getViewModel reads the field back, null before the first set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.data.bean.Test;

public abstract class ItemTestBinding extends ViewDataBinding {
  @Nullable
  protected Test mViewModel;

  protected ItemTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Test viewModel);

  @Nullable
  public Test getViewModel() {
    return mViewModel;
  }
}
