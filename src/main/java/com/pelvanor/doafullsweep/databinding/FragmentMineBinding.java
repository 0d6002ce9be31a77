/*
 * Abstract data binding base for the mine layout. It exposes the nativeContainer view, an
 * ATNativeAdView handed in by the subclass constructor, and holds the nullable MineFragment page
 * and MineViewModel. The subclass implements both setters, and the getters return the stored
 * values, which stay null until set.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.pelvanor.doafullsweep.module.mine.MineFragment;
import com.pelvanor.doafullsweep.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  public final ATNativeAdView nativeContainer;

  @Nullable
  protected MineFragment mPage;

  @Nullable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ATNativeAdView nativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeContainer = nativeContainer;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
