/*
 * Holds the single AppCompatTextView of the start ride layout as a final field set by the
 * protected constructor. There are no bindable variables, so the text view is the only thing a
 * caller can reach beyond the root.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for start_ride_animation, the "ride started" banner of the ride screen.
 */
public abstract class StartRideAnimationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtStartRide;

  protected StartRideAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView txtStartRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStartRide = txtStartRide;
  }
}
