/*
 * Abstract binding base for a layout with three variables: an image resource id as a nullable
 * Integer, a remark and a title. Setters are abstract; each getter returns its protected field
 * unchanged, so all three are null until a subclass setter stores a value.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemBinding extends ViewDataBinding {
  @Nullable
  protected Integer mImgRs;

  @Nullable
  protected String mRemark;

  @Nullable
  protected String mTitle;

  protected MineItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgRs(@Nullable Integer imgRs);

  @Nullable
  public Integer getImgRs() {
    return mImgRs;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
