package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_show_profile: the rider's photo, name, email and phone; edit, resend the
 * verification link and delete the account.
 */
public abstract class ActivityShowProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnDeleteAccount;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnEditProfile;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgProfile;

  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtResendVerification;

  @Bindable
  protected com.meldalin.android.ui.showprofile.ShowProfileViewModel mVm;

  protected ActivityShowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnDeleteAccount,
      com.google.android.material.button.MaterialButton btnEditProfile,
      com.facebook.drawee.view.SimpleDraweeView imgProfile,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      androidx.appcompat.widget.AppCompatTextView txtEmail,
      androidx.appcompat.widget.AppCompatTextView txtName,
      androidx.appcompat.widget.AppCompatTextView txtPhone,
      androidx.appcompat.widget.AppCompatTextView txtResendVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEditProfile = btnEditProfile;
    this.imgProfile = imgProfile;
    this.includeAppbar = includeAppbar;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtResendVerification = txtResendVerification;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.showprofile.ShowProfileViewModel vm);

  @Nullable
  public com.meldalin.android.ui.showprofile.ShowProfileViewModel getVm() {
    return mVm;
  }
}
