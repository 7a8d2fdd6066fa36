/*
 * Abstract binding for a tapped vehicle's sheet that exposes its image, name, battery and price
 * texts and its reserve and ring buttons. The layout declares no variables, so the views are
 * filled and wired from code. The concrete subclass finds each view by id and passes it to the
 * constructor.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_vehicle_station, the sheet of a tapped vehicle: its name, battery and
 * price, reserve and ring. The main screen fills it from code.
 */
public abstract class BottomSheetVehicleStationBinding extends ViewDataBinding {
  /**
   * Reserve button; any click handling is attached from code, since the binding wires nothing.
   */
  @NonNull
  public final MaterialButton btnReserve;
  @NonNull
  public final MaterialButton btnRing;
  @NonNull
  public final AppCompatImageView imgVehicle;
  @NonNull
  public final AppCompatTextView txtBattery;
  @NonNull
  public final AppCompatTextView txtPrice;
  @NonNull
  public final AppCompatTextView txtVehicleName;

  /**
   * The subclass passes these views in this order, taking btnReserve and btnRing from slots 5 and
   * 6 and imgVehicle from slot 1.
   */
  protected BottomSheetVehicleStationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnReserve, MaterialButton btnRing, AppCompatImageView imgVehicle, AppCompatTextView txtBattery, AppCompatTextView txtPrice, AppCompatTextView txtVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserve = btnReserve;
    this.btnRing = btnRing;
    this.imgVehicle = imgVehicle;
    this.txtBattery = txtBattery;
    this.txtPrice = txtPrice;
    this.txtVehicleName = txtVehicleName;
  }
}
