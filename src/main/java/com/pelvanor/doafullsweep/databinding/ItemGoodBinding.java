/*
 * Abstract binding base for a layout with one GoodInfoWrap variable: subclasses implement
 * setViewModel, and getViewModel returns whatever mViewModel holds, null until a subclass stores a
 * value.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.data.bean.GoodInfoWrap;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @Nullable
  protected GoodInfoWrap mViewModel;

  protected ItemGoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }
}
