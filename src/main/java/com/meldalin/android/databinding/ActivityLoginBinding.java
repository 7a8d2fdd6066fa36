package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogIn;

  @NonNull
  public final android.widget.LinearLayout lnrSignUp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtForgotPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtHaveAccount;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel txtInputPassword;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel txtInputPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSignUp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTerm;

  @Bindable
  protected com.meldalin.android.ui.login.LoginViewModel mVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomIconButton btnBack,
      com.google.android.material.button.MaterialButton btnLogIn,
      android.widget.LinearLayout lnrSignUp,
      androidx.appcompat.widget.AppCompatTextView txtForgotPassword,
      androidx.appcompat.widget.AppCompatTextView txtHaveAccount,
      com.meldalin.android.view.CustomEditTextWithLabel txtInputPassword,
      com.meldalin.android.view.CustomEditTextWithLabel txtInputPhone,
      androidx.appcompat.widget.AppCompatTextView txtSignUp,
      androidx.appcompat.widget.AppCompatTextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.lnrSignUp = lnrSignUp;
    this.txtForgotPassword = txtForgotPassword;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputPassword = txtInputPassword;
    this.txtInputPhone = txtInputPhone;
    this.txtSignUp = txtSignUp;
    this.txtTerm = txtTerm;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.login.LoginViewModel vm);

  @Nullable
  public com.meldalin.android.ui.login.LoginViewModel getVm() {
    return mVm;
  }
}
