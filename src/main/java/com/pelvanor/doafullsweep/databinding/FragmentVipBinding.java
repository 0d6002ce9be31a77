/*
 * Abstract data binding base for the VIP layout. It exposes the rvGoods RecyclerView, final and
 * set once from the subclass constructor, and holds the nullable VipViewModel that the subclass's
 * setViewModel stores and getViewModel returns, null until set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvanor.doafullsweep.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  public final RecyclerView rvGoods;

  @Nullable
  protected VipViewModel mViewModel;

  protected FragmentVipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
