/*
 * Holds the get started screen's six views and its view model slot. A subclass implements setVm
 * and maps each view from the inflated layout. getVm returns the stored model, null until set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.ui.getstarted.GetStartedViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;
import com.meldalin.android.view.MultiClickTextView;

/**
 * Binding for activity_getstarted: the email field shows when riders register by email, the
 * phone field otherwise; back, the dial code and Log In go to the view model.
 */
public abstract class ActivityGetstartedBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;
  @NonNull
  public final MaterialButton btnLogIn;
  @NonNull
  public final MaterialCheckBox chkBoxUrl;
  @NonNull
  public final MultiClickTextView txtHaveAccount;
  @NonNull
  public final CustomEditTextWithLabel txtInputEmail;
  @NonNull
  public final CustomPhoneNumberWithLabel txtInputPhone;
  /**
   * Assigned only by the subclass setter. Click handlers read it at click time, so it can be
   * replaced without rewiring listeners.
   */
  @Bindable
  protected GetStartedViewModel mVm;

  protected ActivityGetstartedBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIconButton btnBack, MaterialButton btnLogIn, MaterialCheckBox chkBoxUrl, MultiClickTextView txtHaveAccount, CustomEditTextWithLabel txtInputEmail, CustomPhoneNumberWithLabel txtInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.chkBoxUrl = chkBoxUrl;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputEmail = txtInputEmail;
    this.txtInputPhone = txtInputPhone;
  }

  /**
   * The subclass sets dirty bit 0x1, notifies id 68 and requests a rebind.
   */
  public abstract void setVm(@Nullable GetStartedViewModel vm);

  @Nullable
  public GetStartedViewModel getVm() {
    return mVm;
  }
}
