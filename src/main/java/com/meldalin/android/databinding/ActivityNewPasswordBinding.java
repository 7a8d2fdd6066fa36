/*
 * Gives the new-password screen typed access to its back button, submit button, password field and
 * two text views, and holds its NewPasswordViewModel for a subclass to bind. setVm is left to the
 * subclass, and getVm returns what it stored.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.newpassword.NewPasswordViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

/**
 * Base binding for activity_new_password.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;
  @NonNull
  public final MaterialButton btnLogIn;
  @NonNull
  public final CustomEditTextWithLabel edtInputPassword;
  @NonNull
  public final AppCompatTextView txtSignUp;
  @NonNull
  public final AppCompatTextView txtTerm;
  @Bindable
  protected NewPasswordViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and every view argument is stored
   * once in its matching final field.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIconButton btnBack, MaterialButton btnLogIn, CustomEditTextWithLabel edtInputPassword, AppCompatTextView txtSignUp, AppCompatTextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.edtInputPassword = edtInputPassword;
    this.txtSignUp = txtSignUp;
    this.txtTerm = txtTerm;
  }

  public abstract void setVm(@Nullable NewPasswordViewModel vm);

  /**
   * Null until the subclass's setVm has run.
   */
  @Nullable
  public NewPasswordViewModel getVm() {
    return mVm;
  }
}
