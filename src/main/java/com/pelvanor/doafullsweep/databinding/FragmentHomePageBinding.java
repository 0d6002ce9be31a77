/*
 * Abstract data binding base for the home page layout with two nullable variables, the
 * HomePageFragment page and the HomePageViewModel. The subclass implements both setters, and the
 * getters return the stored values, which stay null until set. The subclass's click handlers call
 * back into the page.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment;
import com.pelvanor.doafullsweep.module.home_page.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @Nullable
  protected HomePageFragment mPage;

  @Nullable
  protected HomePageViewModel mViewModel;

  protected FragmentHomePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }
}
