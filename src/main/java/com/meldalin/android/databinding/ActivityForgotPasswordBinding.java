/*
 * Base class for the forgot password screen binding. It stores seven views handed over by a
 * subclass constructor, among them the back button, the phone field and the log in button. It also
 * keeps the view model slot that the subclass setter fills and getVm returns.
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
import com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

/**
 * Base binding for activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;
  @NonNull
  public final MaterialButton btnLogIn;
  @NonNull
  public final LinearLayout lnrSignUp;
  @NonNull
  public final AppCompatTextView txtHaveAccount;
  @NonNull
  public final CustomEditTextWithLabel txtInputPhone;
  @NonNull
  public final AppCompatTextView txtSignUp;
  @NonNull
  public final AppCompatTextView txtTerm;
  /**
   * Null until setVm runs; getVm then returns the same reference.
   */
  @Bindable
  protected ForgotPasswordViewModel mVm;

  /**
   * Three of the views share AppCompatTextView, so their argument order must match the field order
   * exactly. A swap compiles yet stores the wrong text view.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIconButton btnBack, MaterialButton btnLogIn, LinearLayout lnrSignUp, AppCompatTextView txtHaveAccount, CustomEditTextWithLabel txtInputPhone, AppCompatTextView txtSignUp, AppCompatTextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.lnrSignUp = lnrSignUp;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputPhone = txtInputPhone;
    this.txtSignUp = txtSignUp;
    this.txtTerm = txtTerm;
  }

  public abstract void setVm(@Nullable ForgotPasswordViewModel vm);

  @Nullable
  public ForgotPasswordViewModel getVm() {
    return mVm;
  }
}
