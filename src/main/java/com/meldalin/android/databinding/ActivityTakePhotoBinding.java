/*
 * Declares the views of the take-photo screen and three bound values: the view model and two
 * Boolean switches. The views are a camera PreviewView, image views, a guideline and a space for
 * layout, three buttons and a description text. The constructor stores each view as it is handed
 * in. The setters for all three variables are abstract, so an implementing class decides how they
 * update the views. Each getter returns its protected field, which stays null until something
 * assigns it.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.ui.takephoto.TakePhotoViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Base binding for activity_take_photo: the live preview or the taken photo, and the take, use
 * and retake buttons.
 */
public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRetake;
  @NonNull
  public final MaterialButton buttonSharePhoto;
  @NonNull
  public final MaterialButton buttonTakePhoto;
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final AppCompatImageView imgBorder;
  @NonNull
  public final AppCompatImageView imgPreview;
  @NonNull
  public final AppCompatImageView imgVehicleIcon;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final Space layoutSpace;
  @NonNull
  public final PreviewView previewView;
  @NonNull
  public final MaterialTextView txtDescriptionMessage;
  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsHideTakePhotoBtn;
  @Bindable
  protected TakePhotoViewModel mVm;
  /**
   * Kept apart from mIsHideTakePhotoBtn; the two flags are held independently here.
   */
  @Bindable
  protected Boolean mIsShowCameraView;

  /**
   * Eleven views arrive in this fixed parameter order and are assigned to the fields of the same
   * names.
   */
  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonRetake, MaterialButton buttonSharePhoto, MaterialButton buttonTakePhoto, Guideline guideline1, AppCompatImageView imgBorder, AppCompatImageView imgPreview, AppCompatImageView imgVehicleIcon, CustomAppToolBar includeAppbar, Space layoutSpace, PreviewView previewView, MaterialTextView txtDescriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetake = buttonRetake;
    this.buttonSharePhoto = buttonSharePhoto;
    this.buttonTakePhoto = buttonTakePhoto;
    this.guideline1 = guideline1;
    this.imgBorder = imgBorder;
    this.imgPreview = imgPreview;
    this.imgVehicleIcon = imgVehicleIcon;
    this.includeAppbar = includeAppbar;
    this.layoutSpace = layoutSpace;
    this.previewView = previewView;
    this.txtDescriptionMessage = txtDescriptionMessage;
  }

  /**
   * Abstract; the field changes only if the implementation writes it.
   */
  public abstract void setIsHideTakePhotoBtn(@Nullable Boolean isHideTakePhotoBtn);

  @Nullable
  public Boolean getIsHideTakePhotoBtn() {
    return mIsHideTakePhotoBtn;
  }

  public abstract void setVm(@Nullable TakePhotoViewModel vm);

  @Nullable
  public TakePhotoViewModel getVm() {
    return mVm;
  }

  /**
   * Like the other setters, left to the implementing class.
   */
  public abstract void setIsShowCameraView(@Nullable Boolean isShowCameraView);

  @Nullable
  public Boolean getIsShowCameraView() {
    return mIsShowCameraView;
  }
}
