package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_take_photo: the live preview or the taken photo, and the take, use
 * and retake buttons.
 */
public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRetake;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSharePhoto;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonTakePhoto;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBorder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPreview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgVehicleIcon;

  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final android.widget.Space layoutSpace;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtDescriptionMessage;

  @Bindable
  protected java.lang.Boolean mIsHideTakePhotoBtn;

  @Bindable
  protected com.meldalin.android.ui.takephoto.TakePhotoViewModel mVm;

  @Bindable
  protected java.lang.Boolean mIsShowCameraView;

  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRetake,
      com.google.android.material.button.MaterialButton buttonSharePhoto,
      com.google.android.material.button.MaterialButton buttonTakePhoto,
      androidx.constraintlayout.widget.Guideline guideline1,
      androidx.appcompat.widget.AppCompatImageView imgBorder,
      androidx.appcompat.widget.AppCompatImageView imgPreview,
      androidx.appcompat.widget.AppCompatImageView imgVehicleIcon,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      android.widget.Space layoutSpace,
      androidx.camera.view.PreviewView previewView,
      com.google.android.material.textview.MaterialTextView txtDescriptionMessage) {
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

  public abstract void setIsHideTakePhotoBtn(@Nullable java.lang.Boolean isHideTakePhotoBtn);

  @Nullable
  public java.lang.Boolean getIsHideTakePhotoBtn() {
    return mIsHideTakePhotoBtn;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.takephoto.TakePhotoViewModel vm);

  @Nullable
  public com.meldalin.android.ui.takephoto.TakePhotoViewModel getVm() {
    return mVm;
  }

  public abstract void setIsShowCameraView(@Nullable java.lang.Boolean isShowCameraView);

  @Nullable
  public java.lang.Boolean getIsShowCameraView() {
    return mIsShowCameraView;
  }
}
