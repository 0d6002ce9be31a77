/*
 * Abstract data binding base for the goods detail layout, holding a nullable GoodDetailViewModel
 * that the implementing subclass stores through setViewModel and getViewModel reads back, null
 * until set; it passes the root view and observed-field count to ViewDataBinding.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.middle_page.scan.good.GoodDetailViewModel;

public abstract class FragmentGoodDetailBinding extends ViewDataBinding {
  @Nullable
  protected GoodDetailViewModel mViewModel;

  protected FragmentGoodDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodDetailViewModel viewModel);

  @Nullable
  public GoodDetailViewModel getViewModel() {
    return mViewModel;
  }
}
