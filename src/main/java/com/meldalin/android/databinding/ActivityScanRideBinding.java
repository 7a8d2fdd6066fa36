/*
 * Exposes the scan screen's views, among them the camera preview, the scanner frame and the typed
 * vehicle input, and keeps a ScanRideViewModel slot. The subclass passes in every view and
 * implements setVm, and getVm returns what it stored.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.ui.scanride.ScanRideViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Base binding for activity_scan_ride: the camera view with its scanner frame, flash and keyboard,
 * and the typed vehicle code with Unlock.
 */
public abstract class ActivityScanRideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUnlock;
  @NonNull
  public final AppCompatImageView imgBack;
  @NonNull
  public final AppCompatImageView imgFlash;
  @NonNull
  public final AppCompatImageView imgKeyboard;
  @NonNull
  public final MaterialTextView materialTextView;
  @NonNull
  public final MaterialTextView materialTextView3;
  @NonNull
  public final MaterialTextView materialTextView4;
  /**
   * PreviewView is the CameraX view that shows the camera feed; this class only holds it and
   * starts no camera itself.
   */
  @NonNull
  public final PreviewView previewView;
  @NonNull
  public final LinearLayoutCompat scrollScanner;
  @NonNull
  public final CustomEditTextWithLabel txtInputVehicleId;
  /**
   * viewScanner is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewScanner;
  /**
   * Null until setVm runs.
   */
  @Bindable
  protected ScanRideViewModel mVm;

  /**
   * Views are stored in parameter order with no checks; the constructor does no lookups of its
   * own.
   */
  protected ActivityScanRideBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnUnlock, AppCompatImageView imgBack, AppCompatImageView imgFlash, AppCompatImageView imgKeyboard, MaterialTextView materialTextView, MaterialTextView materialTextView3, MaterialTextView materialTextView4, PreviewView previewView, LinearLayoutCompat scrollScanner, CustomEditTextWithLabel txtInputVehicleId, View viewScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.imgBack = imgBack;
    this.imgFlash = imgFlash;
    this.imgKeyboard = imgKeyboard;
    this.materialTextView = materialTextView;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.previewView = previewView;
    this.scrollScanner = scrollScanner;
    this.txtInputVehicleId = txtInputVehicleId;
    this.viewScanner = viewScanner;
  }

  /**
   * Implementations must store the model in mVm, since getVm returns that field.
   */
  public abstract void setVm(@Nullable ScanRideViewModel vm);

  @Nullable
  public ScanRideViewModel getVm() {
    return mVm;
  }
}
