/*
 * Abstract binding for the result layout: it exposes the QR image view and holds a page and a view
 * model, each assigned by the implementation's setters and read back by the getters.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment;
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultViewModel;

public abstract class FragmentGenerateResultBinding extends ViewDataBinding {
  /**
   * Taken from the mapped views at index four and fixed for the binding's life.
   */
  public final ImageView ivQcCode;

  @Nullable
  protected GenerateResultFragment mPage;

  @Nullable
  protected GenerateResultViewModel mViewModel;

  protected FragmentGenerateResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivQcCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQcCode = ivQcCode;
  }

  /**
   * Implementations must assign mPage; the result implementation also rebinds the clicks.
   */
  public abstract void setPage(@Nullable GenerateResultFragment page);

  @Nullable
  public GenerateResultFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GenerateResultViewModel viewModel);

  @Nullable
  public GenerateResultViewModel getViewModel() {
    return mViewModel;
  }
}
