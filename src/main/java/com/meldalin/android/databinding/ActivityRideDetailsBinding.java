/*
 * Holds the ride details screen's toolbar and ride info text, plus the view model slot that the
 * subclass's setVm writes and getVm reads back.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_ride_details.
 */
public abstract class ActivityRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final TextView txtRideInfo;
  /**
   * Null until setVm runs; the subclass reads it at click time.
   */
  @Bindable
  protected RideDetailsViewModel mVm;

  protected ActivityRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar, TextView txtRideInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.txtRideInfo = txtRideInfo;
  }

  /**
   * Implementations must store the model into mVm, which getVm returns as is.
   */
  public abstract void setVm(@Nullable RideDetailsViewModel vm);

  @Nullable
  public RideDetailsViewModel getVm() {
    return mVm;
  }
}
