/*
 * Holds the two views of the ride history layout, a RecyclerView and a TextView, as final fields
 * that the subclass fills once from its mapped view array; no data is bound.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_ride_history.
 */
public abstract class FragmentRideHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvRideHistory;
  @NonNull
  public final TextView txtNoRides;

  protected FragmentRideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvRideHistory, TextView txtNoRides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvRideHistory = rcvRideHistory;
    this.txtNoRides = txtNoRides;
  }
}
