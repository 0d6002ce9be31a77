/*
 * Abstract data binding base for the guide layout that holds only a nullable GuideViewModel; the
 * subclass implements setViewModel to store it, and getViewModel returns that field, which stays
 * null until set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.guide.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @Nullable
  protected GuideViewModel mViewModel;

  protected FragmentGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }
}
