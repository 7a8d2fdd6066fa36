/*
 * Exposes the new-reservation screen's views: three guidelines, a back image and a calendar image,
 * the pickup-location card and button, a Continue button, and six text views for the pickup and
 * return labels, dates and times. It also holds a bindable NewReservationViewModel. Views arrive
 * once through the constructor, and the abstract setVm is left to a subclass. Unlike the other
 * bindings with a view model, it offers no getVm, so mVm is readable only from subclasses and this
 * package.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Base binding for activity_new_reservation.
 */
public abstract class ActivityNewReservationBinding extends ViewDataBinding {
  public final MaterialButton btnContinue;
  public final AppCompatButton btnPickupLocation;
  public final CardView crdPickupLocation;
  public final LinearLayoutCompat cvReservation;
  public final Guideline guideline1;
  public final Guideline guideline2;
  public final Guideline guideline3;
  public final AppCompatImageView imgBack;
  public final AppCompatImageView imgCalendar;
  public final CustomAppToolBar includeAppbar;
  /**
   * Pickup and return each get a label, a date view and a time view, six MaterialTextViews in all.
   */
  public final MaterialTextView txtPickup;
  public final MaterialTextView txtPickupDate;
  public final MaterialTextView txtPickupTime;
  public final MaterialTextView txtReturn;
  public final MaterialTextView txtReturnDate;
  public final MaterialTextView txtReturnTime;
  @Bindable
  protected NewReservationViewModel mVm;

  /**
   * Six MaterialTextView parameters and three Guideline parameters sit next to each other, so the
   * subclass must keep this order; a swap would compile and wire the wrong view.
   */
  protected ActivityNewReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, AppCompatButton btnPickupLocation, CardView crdPickupLocation, LinearLayoutCompat cvReservation, Guideline guideline1, Guideline guideline2, Guideline guideline3, AppCompatImageView imgBack, AppCompatImageView imgCalendar, CustomAppToolBar includeAppbar, MaterialTextView txtPickup, MaterialTextView txtPickupDate, MaterialTextView txtPickupTime, MaterialTextView txtReturn, MaterialTextView txtReturnDate, MaterialTextView txtReturnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPickupLocation = btnPickupLocation;
    this.crdPickupLocation = crdPickupLocation;
    this.cvReservation = cvReservation;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgBack = imgBack;
    this.imgCalendar = imgCalendar;
    this.includeAppbar = includeAppbar;
    this.txtPickup = txtPickup;
    this.txtPickupDate = txtPickupDate;
    this.txtPickupTime = txtPickupTime;
    this.txtReturn = txtReturn;
    this.txtReturnDate = txtReturnDate;
    this.txtReturnTime = txtReturnTime;
  }

  public abstract void setVm(@Nullable NewReservationViewModel vm);
}
