package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_new_password.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogIn;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel edtInputPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSignUp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTerm;

  @Bindable
  protected com.meldalin.android.ui.newpassword.NewPasswordViewModel mVm;

  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomIconButton btnBack,
      com.google.android.material.button.MaterialButton btnLogIn,
      com.meldalin.android.view.CustomEditTextWithLabel edtInputPassword,
      androidx.appcompat.widget.AppCompatTextView txtSignUp,
      androidx.appcompat.widget.AppCompatTextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.edtInputPassword = edtInputPassword;
    this.txtSignUp = txtSignUp;
    this.txtTerm = txtTerm;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.newpassword.NewPasswordViewModel vm);

  @Nullable
  public com.meldalin.android.ui.newpassword.NewPasswordViewModel getVm() {
    return mVm;
  }
}
