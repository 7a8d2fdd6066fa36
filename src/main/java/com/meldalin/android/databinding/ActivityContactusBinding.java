/*
 * Declares the typed view references and the two bindable variables of the contact-us layout, plus
 * the static entry points that inflate or bind it. The views arrive through the constructor and
 * are stored in final fields. The variables, a Support bean and a ContactUsViewModel, live in
 * protected fields that subclasses fill through the abstract setters. Every inflate overload ends
 * in inflateInternal with the activity_contactus layout, and every bind overload ends in the
 * framework's bind lookup for that layout, so the concrete subclass is chosen there.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel;
import com.meldalin.common.repository.response.Support;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class ActivityContactusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellEmailContact;

  @NonNull
  public final ConstraintLayout cellPhoneContact;

  @NonNull
  public final AppCompatImageView imgAppLogo;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgContactUs;

  @NonNull
  public final AppCompatImageView imgEmail;

  /**
   * This field is the binding object of an included toolbar layout rather than a view, so the
   * subclass forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final CustomAppToolBarBinding includeAppbar;

  @NonNull
  public final ShadowLayout sbImgCall;

  @NonNull
  public final ShadowLayout sbImgEmail;

  @NonNull
  public final MaterialTextView txtEmail;

  @NonNull
  public final MaterialTextView txtPhoneNo;

  /**
   * The getters return whatever the last setter stored, or null until a setter has run.
   */
  @Bindable
  @Nullable
  protected Support mBean;

  @Bindable
  @Nullable
  protected ContactUsViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 1, for the included toolbar binding.
   */
  protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellEmailContact, ConstraintLayout cellPhoneContact,
      AppCompatImageView imgAppLogo, AppCompatImageView imgCall, AppCompatImageView imgContactUs,
      AppCompatImageView imgEmail, CustomAppToolBarBinding includeAppbar, ShadowLayout sbImgCall,
      ShadowLayout sbImgEmail, MaterialTextView txtEmail, MaterialTextView txtPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellEmailContact = cellEmailContact;
    this.cellPhoneContact = cellPhoneContact;
    this.imgAppLogo = imgAppLogo;
    this.imgCall = imgCall;
    this.imgContactUs = imgContactUs;
    this.imgEmail = imgEmail;
    this.includeAppbar = includeAppbar;
    this.sbImgCall = sbImgCall;
    this.sbImgEmail = sbImgEmail;
    this.txtEmail = txtEmail;
    this.txtPhoneNo = txtPhoneNo;
  }

  public abstract void setBean(@Nullable Support bean);

  @Nullable
  public Support getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable ContactUsViewModel vm);

  @Nullable
  public ContactUsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads take whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root view is returned detached.
    return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, null, false, component);
  }

  public static ActivityContactusBinding bind(@NonNull View view) {
    // The view passed in should be the root of an activity_contactus layout, because the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactusBinding)bind(component, view, R.layout.activity_contactus);
  }
}
