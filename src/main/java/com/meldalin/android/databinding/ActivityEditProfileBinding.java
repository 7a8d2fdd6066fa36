package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_edit_profile: the photo, name, email and phone fields, the notification
 * switches with their "not verified" notes, change password and save.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSaveChanges;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgProfile;

  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final android.widget.LinearLayout lnrSendNotification;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swEmail;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swSms;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChangePassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtEmailMessage;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel txtInputEmail;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel txtInputName;

  @NonNull
  public final com.meldalin.android.view.CustomPhoneNumberWithLabel txtInputPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtPhoneMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtProfileDetails;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtResendEmail;

  @Bindable
  protected java.lang.Boolean mIsShowEmailMessage;

  @Bindable
  protected java.lang.Boolean mIsShowPhoneMessage;

  @Bindable
  protected com.meldalin.android.ui.editprofile.EditProfileViewModel mVm;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      com.google.android.material.button.MaterialButton btnSaveChanges,
      com.facebook.drawee.view.SimpleDraweeView imgProfile,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      android.widget.LinearLayout lnrSendNotification,
      androidx.appcompat.widget.SwitchCompat swEmail,
      androidx.appcompat.widget.SwitchCompat swSms,
      androidx.appcompat.widget.AppCompatTextView txtChangePassword,
      androidx.appcompat.widget.AppCompatTextView txtEmailMessage,
      com.meldalin.android.view.CustomEditTextWithLabel txtInputEmail,
      com.meldalin.android.view.CustomEditTextWithLabel txtInputName,
      com.meldalin.android.view.CustomPhoneNumberWithLabel txtInputPhone,
      androidx.appcompat.widget.AppCompatTextView txtPhoneMessage,
      androidx.appcompat.widget.AppCompatTextView txtProfileDetails,
      androidx.appcompat.widget.AppCompatTextView txtResendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSaveChanges = btnSaveChanges;
    this.imgProfile = imgProfile;
    this.includeAppbar = includeAppbar;
    this.lnrSendNotification = lnrSendNotification;
    this.swEmail = swEmail;
    this.swSms = swSms;
    this.txtChangePassword = txtChangePassword;
    this.txtEmailMessage = txtEmailMessage;
    this.txtInputEmail = txtInputEmail;
    this.txtInputName = txtInputName;
    this.txtInputPhone = txtInputPhone;
    this.txtPhoneMessage = txtPhoneMessage;
    this.txtProfileDetails = txtProfileDetails;
    this.txtResendEmail = txtResendEmail;
  }

  public abstract void setIsShowEmailMessage(@Nullable java.lang.Boolean isShowEmailMessage);

  @Nullable
  public java.lang.Boolean getIsShowEmailMessage() {
    return mIsShowEmailMessage;
  }

  public abstract void setIsShowPhoneMessage(@Nullable java.lang.Boolean isShowPhoneMessage);

  @Nullable
  public java.lang.Boolean getIsShowPhoneMessage() {
    return mIsShowPhoneMessage;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.editprofile.EditProfileViewModel vm);

  @Nullable
  public com.meldalin.android.ui.editprofile.EditProfileViewModel getVm() {
    return mVm;
  }
}
