/*
 * Abstract binding for the list layout: it holds a page and a view model that the implementation's
 * setters assign and the getters read back, null until set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListFragment;
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListViewModel;

public abstract class FragmentGenerateListBinding extends ViewDataBinding {
  @Nullable
  protected GenerateListFragment mPage;

  @Nullable
  protected GenerateListViewModel mViewModel;

  /**
   * There are no view fields; the implementation finds its only bound view itself.
   */
  protected FragmentGenerateListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable GenerateListFragment page);

  @Nullable
  public GenerateListFragment getPage() {
    return mPage;
  }

  /**
   * Implementations store the value into mViewModel; the list implementation also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GenerateListViewModel viewModel);

  @Nullable
  public GenerateListViewModel getViewModel() {
    return mViewModel;
  }
}
