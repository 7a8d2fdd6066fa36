/*
 * Exposes the bottom sheet views as final fields and carries one bindable variable, an
 * EndRideViewModel. A subclass maps the layout and passes each view into the protected
 * constructor, which stores them; after that the fields never change. The view model is read
 * through getVm and written through the abstract setVm, so any rebinding that follows a new model
 * lives in the subclass.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.endride.EndRideViewModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Base binding for home_bottom_endride, the running ride sheet: time, distance and pause time, GPS,
 * help, another ride and the ride's helmet and lock.
 */
public abstract class HomeBottomEndrideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;
  @NonNull
  public final AppCompatTextView appCompatTextView2;
  @NonNull
  public final ConstraintLayout bottomSheet;
  @NonNull
  public final MaterialButton btnAddRide;
  @NonNull
  public final AppCompatImageView btnGps;
  @NonNull
  public final AppCompatImageView btnHelp;
  @NonNull
  public final ConstraintLayout constraintChild;
  @NonNull
  public final ConstraintLayout constraintDistance;
  @NonNull
  public final ConstraintLayout constraintKm;
  @NonNull
  public final ConstraintLayout constraintPause;
  @NonNull
  public final ConstraintLayout constraintRunningRide;
  @NonNull
  public final ConstraintLayout constraintTop;
  @NonNull
  public final AppCompatImageView imgDistance;
  @NonNull
  public final AppCompatImageView imgTime;
  @NonNull
  public final RecyclerView rcvEndRide;
  @NonNull
  public final ShadowLayout sbImgDistance;
  @NonNull
  public final ShadowLayout sbImgTime;
  @NonNull
  public final AppCompatTextView txtDistance;
  @NonNull
  public final AppCompatTextView txtPauseTime;
  @NonNull
  public final AppCompatTextView txtTime;
  @NonNull
  public final View viewSpace;
  @NonNull
  public final AppCompatImageView viewTop;
  @Bindable
  protected EndRideViewModel mVm;

  /**
   * Views come in alphabetical order of field name. Callers must keep exactly this order: many
   * arguments share a type, so a swap would compile but wire the wrong view to the field.
   */
  protected HomeBottomEndrideBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout bottomSheet, MaterialButton btnAddRide, AppCompatImageView btnGps, AppCompatImageView btnHelp, ConstraintLayout constraintChild, ConstraintLayout constraintDistance, ConstraintLayout constraintKm, ConstraintLayout constraintPause, ConstraintLayout constraintRunningRide, ConstraintLayout constraintTop, AppCompatImageView imgDistance, AppCompatImageView imgTime, RecyclerView rcvEndRide, ShadowLayout sbImgDistance, ShadowLayout sbImgTime, AppCompatTextView txtDistance, AppCompatTextView txtPauseTime, AppCompatTextView txtTime, View viewSpace, AppCompatImageView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.bottomSheet = bottomSheet;
    this.btnAddRide = btnAddRide;
    this.btnGps = btnGps;
    this.btnHelp = btnHelp;
    this.constraintChild = constraintChild;
    this.constraintDistance = constraintDistance;
    this.constraintKm = constraintKm;
    this.constraintPause = constraintPause;
    this.constraintRunningRide = constraintRunningRide;
    this.constraintTop = constraintTop;
    this.imgDistance = imgDistance;
    this.imgTime = imgTime;
    this.rcvEndRide = rcvEndRide;
    this.sbImgDistance = sbImgDistance;
    this.sbImgTime = sbImgTime;
    this.txtDistance = txtDistance;
    this.txtPauseTime = txtPauseTime;
    this.txtTime = txtTime;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so the base class only declares it; storing into mVm and any rebind happen in the
   * subclass. The annotation allows null.
   */
  public abstract void setVm(@Nullable EndRideViewModel vm);

  @Nullable
  public EndRideViewModel getVm() {
    return mVm;
  }
}
