/*
 * Abstract binding base for a layout with two variables, a Record and a click listener. Each has
 * an abstract setter left to subclasses and a getter that only reads the protected field, so a
 * getter returns null until a subclass setter has stored a value.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvanor.doafullsweep.data.bean.Record;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @Nullable
  protected View.OnClickListener mOnItemClickListener;

  @Nullable
  protected Record mViewModel;

  protected ItemRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable Record viewModel);

  @Nullable
  public Record getViewModel() {
    return mViewModel;
  }
}
