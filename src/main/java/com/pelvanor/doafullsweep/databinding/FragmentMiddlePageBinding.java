/*
 * Abstract data binding base for the middle page layout. It exposes the etContent text field,
 * received from the subclass constructor, and holds the nullable page fragment and view model that
 * the subclass setters store. The getters return whatever was last stored, or null before any
 * setter runs.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageFragment;
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageViewModel;

public abstract class FragmentMiddlePageBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it is the same EditText for the binding's whole
   * life and outside code can read its text directly.
   */
  public final EditText etContent;

  @Nullable
  protected MiddlePageFragment mPage;

  @Nullable
  protected MiddlePageViewModel mViewModel;

  protected FragmentMiddlePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  public abstract void setPage(@Nullable MiddlePageFragment page);

  @Nullable
  public MiddlePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MiddlePageViewModel viewModel);

  @Nullable
  public MiddlePageViewModel getViewModel() {
    return mViewModel;
  }
}
