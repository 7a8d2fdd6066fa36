/*
 * Abstract binding for the docking-station sheet that exposes the sheet's name and vehicle-count
 * text views. The concrete subclass finds both views in the inflated layout and hands them to the
 * constructor, and the layout declares no bindable variables.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for bottom_sheet_docking_station, the sheet of a tapped docking station.
 */
public abstract class BottomSheetDockingStationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtStationName;
  @NonNull
  public final AppCompatTextView txtStationVehicles;

  /**
   * The view arguments become the public final fields; the subclass passes 0 for _localFieldCount
   * because nothing in this layout is observed.
   */
  protected BottomSheetDockingStationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView txtStationName, AppCompatTextView txtStationVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStationName = txtStationName;
    this.txtStationVehicles = txtStationVehicles;
  }
}
