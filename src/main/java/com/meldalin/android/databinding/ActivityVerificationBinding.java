/*
 * Holds the verification screen's views and the bound VerificationViewModel. The views are the OTP
 * entry field, the message and resend texts, the Verify button and the toolbar. A subclass
 * supplies the views through the constructor and implements setVm. getVm returns mVm, which is
 * null until it is set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.verification.VerificationViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_verification: the OTP field, Verify and Resend.
 */
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerify;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final CustomEditTextWithLabel txtInputOtp;
  @NonNull
  public final AppCompatTextView txtMessage;
  @NonNull
  public final AppCompatTextView txtResend;
  @Bindable
  protected VerificationViewModel mVm;

  /**
   * Views are kept exactly as passed. Their argument order must match what the subclass casts from
   * its bindings array.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnVerify, CustomAppToolBar includeAppbar, CustomEditTextWithLabel txtInputOtp, AppCompatTextView txtMessage, AppCompatTextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.includeAppbar = includeAppbar;
    this.txtInputOtp = txtInputOtp;
    this.txtMessage = txtMessage;
    this.txtResend = txtResend;
  }

  /**
   * The subclass stores the model here and schedules a rebind.
   */
  public abstract void setVm(@Nullable VerificationViewModel vm);

  @Nullable
  public VerificationViewModel getVm() {
    return mVm;
  }
}
