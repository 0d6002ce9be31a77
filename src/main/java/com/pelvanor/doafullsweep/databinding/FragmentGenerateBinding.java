/*
 * Abstract binding for the generate layout. It exposes six views from the layout as public final
 * fields and holds a page and a view model that only subclass setters assign. The getters return
 * whatever was last stored, which is null until then.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateFragment;
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateViewModel;

public abstract class FragmentGenerateBinding extends ViewDataBinding {
  public final ATNativeAdView adContainer;

  public final EditText etContent;

  public final EditText etWifiPassword;

  public final EditText etWifiTitle;

  public final ImageView ivPicture;

  public final FrameLayout test;

  @Nullable
  protected GenerateFragment mPage;

  @Nullable
  protected GenerateViewModel mViewModel;

  /**
   * The views arrive already found by the implementation, so they stay fixed for the binding's
   * life and are not checked here.
   */
  protected FragmentGenerateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ATNativeAdView adContainer, EditText etContent, EditText etWifiPassword, EditText etWifiTitle, ImageView ivPicture, FrameLayout test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.etContent = etContent;
    this.etWifiPassword = etWifiPassword;
    this.etWifiTitle = etWifiTitle;
    this.ivPicture = ivPicture;
    this.test = test;
  }

  /**
   * An implementation must assign mPage, since getPage reads only that field.
   */
  public abstract void setPage(@Nullable GenerateFragment page);

  @Nullable
  public GenerateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GenerateViewModel viewModel);

  @Nullable
  public GenerateViewModel getViewModel() {
    return mViewModel;
  }
}
