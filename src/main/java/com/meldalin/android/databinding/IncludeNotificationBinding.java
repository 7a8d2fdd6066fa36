/*
 * Declares the banner card binding: thirteen view fields, five nullable bindable variables with
 * getters and abstract setters, and static factories. Each inflate overload ends in the library's
 * inflateInternal with R.layout.include_notification, and the forms without a component argument
 * supply DataBindingUtil's default component. The bind overloads do the same for a view that is
 * already inflated. A caller therefore gets a binding either by inflating the layout or by
 * attaching to a root made from it, then sets variables such as bean or vm through the setters.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.common.repository.response.BannersItem;

/**
 * Base binding for include_notification, the banner card of the main screen. crdMain is the
 * layout root; crdOne and crdTwo are the shadow cards under the banner.
 */
public abstract class IncludeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout crdMain;

  @NonNull
  public final CardView crdNotification;

  @NonNull
  public final CardView crdOne;

  @NonNull
  public final CardView crdTwo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtBannerDescription;

  @NonNull
  public final AppCompatTextView txtBannerTitle;

  @NonNull
  public final AppCompatTextView txtInfoTitle;

  @NonNull
  public final AppCompatTextView txtLink;

  @NonNull
  public final View view1;

  /**
   * Boxed and nullable, like the other four variables, so an unset value reads as null rather than
   * 0 or false. Code that calls a getter must handle null before unboxing.
   */
  @Bindable
  @Nullable
  protected Integer mCrdOneHeight;

  @Bindable
  @Nullable
  protected Boolean mIsShowBanner;

  @Bindable
  @Nullable
  protected MainViewModel mVm;

  @Bindable
  @Nullable
  protected Boolean mIsHideShadow;

  @Bindable
  @Nullable
  protected BannersItem mBean;

  /**
   * Views arrive in alphabetical order of field name. Several share a type, so a wrong order would
   * still compile.
   */
  protected IncludeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout crdMain, CardView crdNotification, CardView crdOne, CardView crdTwo,
      Guideline guideline1, Guideline guideline2, AppCompatImageView imgBanner,
      AppCompatImageView imgClose, AppCompatTextView txtBannerDescription,
      AppCompatTextView txtBannerTitle, AppCompatTextView txtInfoTitle, AppCompatTextView txtLink,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdMain = crdMain;
    this.crdNotification = crdNotification;
    this.crdOne = crdOne;
    this.crdTwo = crdTwo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.txtBannerDescription = txtBannerDescription;
    this.txtBannerTitle = txtBannerTitle;
    this.txtInfoTitle = txtInfoTitle;
    this.txtLink = txtLink;
    this.view1 = view1;
  }

  public abstract void setCrdOneHeight(@Nullable Integer crdOneHeight);

  @Nullable
  public Integer getCrdOneHeight() {
    return mCrdOneHeight;
  }

  public abstract void setIsShowBanner(@Nullable Boolean isShowBanner);

  @Nullable
  public Boolean getIsShowBanner() {
    return mIsShowBanner;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setIsHideShadow(@Nullable Boolean isHideShadow);

  @Nullable
  public Boolean getIsHideShadow() {
    return mIsHideShadow;
  }

  public abstract void setBean(@Nullable BannersItem bean);

  @Nullable
  public BannersItem getBean() {
    return mBean;
  }

  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
    // true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_notification under root and returns the binding
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<IncludeNotificationBinding>inflateInternal(inflater, R.layout.include_notification, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload below inflates with a null parent and
    // attachToRoot false, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNotificationBinding>inflateInternal(inflater, R.layout.include_notification, null, false, component);
  }

  /**
   * view must be the root of an inflated include_notification layout.
   */
  public static IncludeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the include_notification binding from view; the
    // result is cast to this base type.
    return (IncludeNotificationBinding)bind(component, view, R.layout.include_notification);
  }
}
