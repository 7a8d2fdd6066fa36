/*
 * Holds the scan vehicle screen's confirm button, toolbar and vehicle ID field, plus a
 * ScanVehicleViewModel slot that the subclass's setVm fills and getVm reads.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_scan_vehicle: the vehicle picked by its ID.
 */
public abstract class ActivityScanVehicleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final CustomEditTextWithLabel txtInputVehicleId;
  /**
   * Null until setVm runs; the subclass reads it when a click arrives.
   */
  @Bindable
  protected ScanVehicleViewModel mVm;

  /**
   * The three views come from the subclass in this order and are stored as final fields.
   */
  protected ActivityScanVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnConfirm, CustomAppToolBar includeAppbar, CustomEditTextWithLabel txtInputVehicleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includeAppbar = includeAppbar;
    this.txtInputVehicleId = txtInputVehicleId;
  }

  /**
   * Implementations must write mVm, or getVm keeps returning the old model.
   */
  public abstract void setVm(@Nullable ScanVehicleViewModel vm);

  @Nullable
  public ScanVehicleViewModel getVm() {
    return mVm;
  }
}
