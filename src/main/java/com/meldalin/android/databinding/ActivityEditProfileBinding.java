/*
 * Base class for the edit profile screen binding. It holds fifteen typed view fields, set once in
 * the constructor, and three bindable values: the view model and two Boolean flags for the email
 * and phone notes. The subclass supplies the setters, which also mark the changed value dirty and
 * ask for a rebind. The getters only return the stored values, which are null until first set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.editprofile.EditProfileViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;

/**
 * Binding for activity_edit_profile: the photo, name, email and phone fields, the notification
 * switches with their "not verified" notes, change password and save.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;
  @NonNull
  public final MaterialButton btnSaveChanges;
  @NonNull
  public final SimpleDraweeView imgProfile;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final LinearLayout lnrSendNotification;
  @NonNull
  public final SwitchCompat swEmail;
  @NonNull
  public final SwitchCompat swSms;
  @NonNull
  public final AppCompatTextView txtChangePassword;
  @NonNull
  public final AppCompatTextView txtEmailMessage;
  @NonNull
  public final CustomEditTextWithLabel txtInputEmail;
  @NonNull
  public final CustomEditTextWithLabel txtInputName;
  @NonNull
  public final CustomPhoneNumberWithLabel txtInputPhone;
  @NonNull
  public final AppCompatTextView txtPhoneMessage;
  @NonNull
  public final AppCompatTextView txtProfileDetails;
  @NonNull
  public final AppCompatTextView txtResendEmail;
  /**
   * The subclass treats a null flag as false, so the email note stays hidden until this is set to
   * true.
   */
  @Bindable
  protected Boolean mIsShowEmailMessage;
  /**
   * Same rule as the email flag: null hides the phone note.
   */
  @Bindable
  protected Boolean mIsShowPhoneMessage;
  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * Arguments are positional, and several share a type (four plain text views, two switches, two
   * labelled fields). A swapped argument would still compile but store the wrong view.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, MaterialButton btnSaveChanges, SimpleDraweeView imgProfile, CustomAppToolBar includeAppbar, LinearLayout lnrSendNotification, SwitchCompat swEmail, SwitchCompat swSms, AppCompatTextView txtChangePassword, AppCompatTextView txtEmailMessage, CustomEditTextWithLabel txtInputEmail, CustomEditTextWithLabel txtInputName, CustomPhoneNumberWithLabel txtInputPhone, AppCompatTextView txtPhoneMessage, AppCompatTextView txtProfileDetails, AppCompatTextView txtResendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSaveChanges = btnSaveChanges;
    this.imgProfile = imgProfile;
    this.includeAppbar = includeAppbar;
    this.lnrSendNotification = lnrSendNotification;
    this.swEmail = swEmail;
    this.swSms = swSms;
    this.txtChangePassword = txtChangePassword;
    this.txtEmailMessage = txtEmailMessage;
    this.txtInputEmail = txtInputEmail;
    this.txtInputName = txtInputName;
    this.txtInputPhone = txtInputPhone;
    this.txtPhoneMessage = txtPhoneMessage;
    this.txtProfileDetails = txtProfileDetails;
    this.txtResendEmail = txtResendEmail;
  }

  /**
   * The subclass stores the flag, marks bit 0x1 and requests a rebind.
   */
  public abstract void setIsShowEmailMessage(@Nullable Boolean isShowEmailMessage);

  @Nullable
  public Boolean getIsShowEmailMessage() {
    return mIsShowEmailMessage;
  }

  /**
   * The subclass marks bit 0x2 for this flag.
   */
  public abstract void setIsShowPhoneMessage(@Nullable Boolean isShowPhoneMessage);

  @Nullable
  public Boolean getIsShowPhoneMessage() {
    return mIsShowPhoneMessage;
  }

  /**
   * The subclass marks bit 0x4 for the view model.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }
}
