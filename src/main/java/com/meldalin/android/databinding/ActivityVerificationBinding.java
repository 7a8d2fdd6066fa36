package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_verification: the OTP field, Verify and Resend.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnVerify;

  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel txtInputOtp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtResend;

  @Bindable
  protected com.meldalin.android.ui.verification.VerificationViewModel mVm;

  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnVerify,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      com.meldalin.android.view.CustomEditTextWithLabel txtInputOtp,
      androidx.appcompat.widget.AppCompatTextView txtMessage,
      androidx.appcompat.widget.AppCompatTextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.includeAppbar = includeAppbar;
    this.txtInputOtp = txtInputOtp;
    this.txtMessage = txtMessage;
    this.txtResend = txtResend;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.verification.VerificationViewModel vm);

  @Nullable
  public com.meldalin.android.ui.verification.VerificationViewModel getVm() {
    return mVm;
  }
}
