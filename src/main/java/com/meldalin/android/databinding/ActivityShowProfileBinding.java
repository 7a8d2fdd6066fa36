/*
 * Holds typed references to the views of the show-profile screen and the bound view model, so
 * screen code reaches each view without looking it up. The constructor only stores the views it is
 * handed. ActivityShowProfileBindingImpl supplies those views and implements setVm, storing the
 * model in mVm, which getVm reads back.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.showprofile.ShowProfileViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_show_profile: the rider's photo, name, email and phone; edit, resend the
 * verification link and delete the account.
 */
public abstract class ActivityShowProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteAccount;
  @NonNull
  public final MaterialButton btnEditProfile;
  @NonNull
  public final SimpleDraweeView imgProfile;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final AppCompatTextView txtEmail;
  @NonNull
  public final AppCompatTextView txtName;
  @NonNull
  public final AppCompatTextView txtPhone;
  @NonNull
  public final AppCompatTextView txtResendVerification;
  /**
   * Bound view model; it stays null until setVm runs, and getVm returns it as is.
   */
  @Bindable
  protected ShowProfileViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments arrive in the order the
   * subclass casts them from its bindings array.
   */
  protected ActivityShowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDeleteAccount, MaterialButton btnEditProfile, SimpleDraweeView imgProfile, CustomAppToolBar includeAppbar, AppCompatTextView txtEmail, AppCompatTextView txtName, AppCompatTextView txtPhone, AppCompatTextView txtResendVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEditProfile = btnEditProfile;
    this.imgProfile = imgProfile;
    this.includeAppbar = includeAppbar;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtResendVerification = txtResendVerification;
  }

  /**
   * The subclass stores the model, sets its dirty bit and asks for a rebind.
   */
  public abstract void setVm(@Nullable ShowProfileViewModel vm);

  @Nullable
  public ShowProfileViewModel getVm() {
    return mVm;
  }
}
