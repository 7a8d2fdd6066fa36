/*
 * Holds typed references to the login screen's views and its LoginViewModel variable, so activity
 * code reaches those views without findViewById. A subclass supplies the views through the
 * constructor and implements setVm, and getVm reads back the field that setter writes.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.login.LoginViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

/**
 * Base binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;
  @NonNull
  public final MaterialButton btnLogIn;
  @NonNull
  public final LinearLayout lnrSignUp;
  @NonNull
  public final AppCompatTextView txtForgotPassword;
  @NonNull
  public final AppCompatTextView txtHaveAccount;
  @NonNull
  public final CustomEditTextWithLabel txtInputPassword;
  @NonNull
  public final CustomEditTextWithLabel txtInputPhone;
  @NonNull
  public final AppCompatTextView txtSignUp;
  @NonNull
  public final AppCompatTextView txtTerm;
  /**
   * Written by the subclass's setVm and null until that runs.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass will watch. Each remaining argument lands in the final field
   * of the same name and cannot be replaced later.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIconButton btnBack, MaterialButton btnLogIn, LinearLayout lnrSignUp, AppCompatTextView txtForgotPassword, AppCompatTextView txtHaveAccount, CustomEditTextWithLabel txtInputPassword, CustomEditTextWithLabel txtInputPhone, AppCompatTextView txtSignUp, AppCompatTextView txtTerm) {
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

  public abstract void setVm(@Nullable LoginViewModel vm);

  /**
   * Returns null before setVm has been called, or after setVm(null).
   */
  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }
}
