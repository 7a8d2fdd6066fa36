package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_change_password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel edtCurrentPassword;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel edtNewPassword;

  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @Bindable
  protected com.meldalin.android.ui.changepassword.ChangePasswordViewModel mVm;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSave,
      com.meldalin.android.view.CustomEditTextWithLabel edtCurrentPassword,
      com.meldalin.android.view.CustomEditTextWithLabel edtNewPassword,
      com.meldalin.android.view.CustomAppToolBar includeAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.includeAppbar = includeAppbar;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.changepassword.ChangePasswordViewModel vm);

  @Nullable
  public com.meldalin.android.ui.changepassword.ChangePasswordViewModel getVm() {
    return mVm;
  }
}
