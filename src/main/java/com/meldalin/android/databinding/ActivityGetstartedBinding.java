package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_getstarted: the email field shows when riders register by email, the
 * phone field otherwise; back, the dial code and Log In go to the view model.
 */
public abstract class ActivityGetstartedBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogIn;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox chkBoxUrl;

  @NonNull
  public final com.meldalin.android.view.MultiClickTextView txtHaveAccount;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel txtInputEmail;

  @NonNull
  public final com.meldalin.android.view.CustomPhoneNumberWithLabel txtInputPhone;

  @Bindable
  protected com.meldalin.android.ui.getstarted.GetStartedViewModel mVm;

  protected ActivityGetstartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomIconButton btnBack,
      com.google.android.material.button.MaterialButton btnLogIn,
      com.google.android.material.checkbox.MaterialCheckBox chkBoxUrl,
      com.meldalin.android.view.MultiClickTextView txtHaveAccount,
      com.meldalin.android.view.CustomEditTextWithLabel txtInputEmail,
      com.meldalin.android.view.CustomPhoneNumberWithLabel txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.chkBoxUrl = chkBoxUrl;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputEmail = txtInputEmail;
    this.txtInputPhone = txtInputPhone;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.getstarted.GetStartedViewModel vm);

  @Nullable
  public com.meldalin.android.ui.getstarted.GetStartedViewModel getVm() {
    return mVm;
  }
}
