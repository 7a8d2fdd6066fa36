package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

/**
 * Base binding for bottom_sheet_vehicle_station, the vehicle sheet of the main screen. The layout
 * has no variables and no views with ids, so the root view is all it holds.
 */
public abstract class BottomSheetVehicleStationBinding extends ViewDataBinding {
  protected BottomSheetVehicleStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVehicleStationBinding>inflateInternal(inflater, R.layout.bottom_sheet_vehicle_station, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVehicleStationBinding>inflateInternal(inflater, R.layout.bottom_sheet_vehicle_station, null, false, component);
  }

  /**
   * view must be the root of an inflated bottom_sheet_vehicle_station layout.
   */
  public static BottomSheetVehicleStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVehicleStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetVehicleStationBinding)bind(component, view, R.layout.bottom_sheet_vehicle_station);
  }
}
