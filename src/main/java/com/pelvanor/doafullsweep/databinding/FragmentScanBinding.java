/*
 * Abstract data binding base for the scan layout. It exposes the barcode scanner view, a
 * DecoratedBarcodeView given by the subclass constructor, and keeps the nullable ScanFragment page
 * and ScanViewModel that the subclass setters store. The getters return those fields, which are
 * null until a setter has run, so callers must handle null.
 */
package com.pelvanor.doafullsweep.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanFragment;
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanViewModel;

public abstract class FragmentScanBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it is the same scanner view for the binding's whole
   * life.
   */
  public final DecoratedBarcodeView zxingBarcodeScanner;

  @Nullable
  protected ScanFragment mPage;

  @Nullable
  protected ScanViewModel mViewModel;

  protected FragmentScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setPage(@Nullable ScanFragment page);

  @Nullable
  public ScanFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }
}
