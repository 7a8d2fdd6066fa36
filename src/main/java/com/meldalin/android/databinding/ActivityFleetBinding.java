/*
 * Base class for the fleet screen binding. It holds the top bar, three included layout bindings
 * (enabling location, the empty list and the fleet code), two LinearLayoutCompat rows and the
 * fleet list. Its bindable view model and location-disabled flag are written by subclass setters;
 * this class only stores the views passed to its constructor.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalin.android.ui.main.menu.fleet.FleetViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Base binding for activity_fleet.
 */
public abstract class ActivityFleetBinding extends ViewDataBinding {
  public final CustomAppToolBar includeAppbar;
  public final IncludeEnableLocationBinding includeEnableLocation;
  public final LayoutEmptyFleetBinding layoutEmptyView;
  public final LayoutFleetCodeBinding layoutFleetCode;
  public final LinearLayoutCompat llEmptyView;
  public final LinearLayoutCompat llFleetCode;
  public final RecyclerView rvFleetList;
  @Bindable
  protected FleetViewModel mVm;
  /**
   * Boxed flag, null until it is first set.
   */
  @Bindable
  protected Boolean mIsLocationDisable;

  /**
   * The included bindings arrive already built; their views are reached through them rather than
   * through fields here.
   */
  protected ActivityFleetBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar, IncludeEnableLocationBinding includeEnableLocation, LayoutEmptyFleetBinding layoutEmptyView, LayoutFleetCodeBinding layoutFleetCode, LinearLayoutCompat llEmptyView, LinearLayoutCompat llFleetCode, RecyclerView rvFleetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.includeEnableLocation = includeEnableLocation;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutFleetCode = layoutFleetCode;
    this.llEmptyView = llEmptyView;
    this.llFleetCode = llFleetCode;
    this.rvFleetList = rvFleetList;
  }

  public abstract void setVm(@Nullable FleetViewModel vm);

  public abstract void setIsLocationDisable(@Nullable Boolean isLocationDisable);
}
