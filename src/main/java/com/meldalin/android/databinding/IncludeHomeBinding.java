/*
 * Declares typed references to the views of the include_home layout and a nullable MainViewModel
 * variable, and offers static factories that either inflate that layout or attach to a view that
 * already exists. Each factory passes R.layout.include_home to the ViewDataBinding inflateInternal
 * or bind helper, so the returned object is a concrete subclass whose constructor fills these
 * final fields. Callers then hand it a view model through setVm, which the subclass implements.
 * getVm only reads back the stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;

/**
 * setVm is left abstract for a subclass to supply along with the rebinding logic. The view fields
 * below are set once by the constructor and are never reassigned.
 */
public abstract class IncludeHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final AppCompatImageView btnSummary;

  @NonNull
  public final ConstraintLayout cnsProfile;

  @NonNull
  public final ConstraintLayout constraintProfile;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final AppCompatImageView imgTotalDistance;

  @NonNull
  public final AppCompatImageView imgTotalNumberOfRide;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout lnrErrorDialog;

  @NonNull
  public final LinearLayoutCompat lnrPower;

  @NonNull
  public final LinearLayoutCompat lnrSocial;

  @NonNull
  public final LinearLayoutCompat lnrTop;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final AppCompatTextView txtCountryName;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtEditProfile;

  @NonNull
  public final AppCompatTextView txtJourney;

  @NonNull
  public final AppCompatTextView txtMsgEmailAddress;

  @NonNull
  public final AppCompatTextView txtPoweredBy;

  @NonNull
  public final AppCompatTextView txtSavedTree;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * This is the view model that layout expressions read. The subclass's setVm writes it and getVm
   * returns it, and it stays null until a view model is supplied.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The subclass passes in views it has already located, in a fixed order, and each is stored in
   * the matching final field. _localFieldCount tells the base class how many observed field slots
   * it has to track.
   */
  protected IncludeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetStarted, AppCompatImageView btnSummary, ConstraintLayout cnsProfile,
      ConstraintLayout constraintProfile, AppCompatImageView imgFlag, AppCompatImageView imgLogo,
      SimpleDraweeView imgProfile, AppCompatImageView imgTotalDistance,
      AppCompatImageView imgTotalNumberOfRide, AppCompatImageView imgWarning,
      LinearLayoutCompat linearLayoutCompat, ConstraintLayout lnrErrorDialog,
      LinearLayoutCompat lnrPower, LinearLayoutCompat lnrSocial, LinearLayoutCompat lnrTop,
      RecyclerView rcvMenu, AppCompatTextView txtCountryName, AppCompatTextView txtDistance,
      AppCompatTextView txtEditProfile, AppCompatTextView txtJourney,
      AppCompatTextView txtMsgEmailAddress, AppCompatTextView txtPoweredBy,
      AppCompatTextView txtSavedTree, AppCompatTextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnSummary = btnSummary;
    this.cnsProfile = cnsProfile;
    this.constraintProfile = constraintProfile;
    this.imgFlag = imgFlag;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.imgTotalDistance = imgTotalDistance;
    this.imgTotalNumberOfRide = imgTotalNumberOfRide;
    this.imgWarning = imgWarning;
    this.linearLayoutCompat = linearLayoutCompat;
    this.lnrErrorDialog = lnrErrorDialog;
    this.lnrPower = lnrPower;
    this.lnrSocial = lnrSocial;
    this.lnrTop = lnrTop;
    this.rcvMenu = rcvMenu;
    this.txtCountryName = txtCountryName;
    this.txtDistance = txtDistance;
    this.txtEditProfile = txtEditProfile;
    this.txtJourney = txtJourney;
    this.txtMsgEmailAddress = txtMsgEmailAddress;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSavedTree = txtSavedTree;
    this.txtVersion = txtVersion;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a root end here, with this layout id and whatever component
    // the caller gave.
    return ViewDataBinding.<IncludeHomeBinding>inflateInternal(inflater, R.layout.include_home, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so it is left detached and takes no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false is what gives the parentless inflation used by the single-argument
    // overload.
    return ViewDataBinding.<IncludeHomeBinding>inflateInternal(inflater, R.layout.include_home, null, false, component);
  }

  public static IncludeHomeBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the include_home binding over the given view and casts the result to
    // this type.
    return (IncludeHomeBinding)bind(component, view, R.layout.include_home);
  }
}
