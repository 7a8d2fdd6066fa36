/*
 * Holds the ride history screen's toolbar and its RideHistoryViewModel slot, which the subclass
 * sets through setVm and getVm returns.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_ride_history.
 */
public abstract class ActivityRideHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;
  /**
   * Null until setVm runs; it is read again on each click.
   */
  @Bindable
  protected RideHistoryViewModel mVm;

  protected ActivityRideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
  }

  /**
   * Implementations must write mVm so that getVm sees the new value.
   */
  public abstract void setVm(@Nullable RideHistoryViewModel vm);

  @Nullable
  public RideHistoryViewModel getVm() {
    return mVm;
  }
}
