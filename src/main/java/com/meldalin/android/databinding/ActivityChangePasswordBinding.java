/*
 * Holds typed view references for the change-password screen and the ChangePasswordViewModel bound
 * to it. The Impl subclass fills the fields from the inflated layout and implements setVm.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.changepassword.ChangePasswordViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_change_password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;
  @NonNull
  public final CustomEditTextWithLabel edtCurrentPassword;
  @NonNull
  public final CustomEditTextWithLabel edtNewPassword;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  /**
   * Bindable, so setting vm can be announced with notifyPropertyChanged. It is null until setVm
   * runs.
   */
  @Bindable
  protected ChangePasswordViewModel mVm;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSave, CustomEditTextWithLabel edtCurrentPassword, CustomEditTextWithLabel edtNewPassword, CustomAppToolBar includeAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.includeAppbar = includeAppbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ChangePasswordViewModel vm);

  @Nullable
  public ChangePasswordViewModel getVm() {
    return mVm;
  }
}
