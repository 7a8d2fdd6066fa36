/*
 * Gives the main screen's activity typed access to its map container, drawer, buttons,
 * notification list and four nested layout bindings, plus five bindable variables: the
 * MainViewModel and four nullable Boolean flags. A subclass passes every view through the
 * protected constructor and implements the abstract setters, and each getter returns the field its
 * setter writes. The static inflate methods build activity_main from its layout resource, while
 * bind attaches to a view tree that already exists; either one is how a caller obtains an
 * instance.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.android.view.CustomGeofenceDetailsView;

/**
 * Base binding for activity_main. The drawer is the root, and the four included layouts are
 * bindings of their own. The variable setters are implemented in the generated subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final AppCompatImageView btnGps;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final MaterialButton btnRide;

  @NonNull
  public final CustomGeofenceDetailsView customGeoFenceDetailsView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Included layouts are held as their own bindings, so their views are reached through these
   * objects, for example includeVehicles.getRoot() for that layout's root view.
   */
  @NonNull
  public final BottomSheetDockingStationBinding includeDockingLayout;

  /**
   * The side menu, the binding of include_home inside the navigation view.
   */
  @NonNull
  public final IncludeHomeBinding includeHome;

  @NonNull
  public final IncludeNotificationBinding includeNotification;

  @NonNull
  public final BottomSheetVehicleStationBinding includeVehicles;

  @NonNull
  public final NestedScrollView lnrNotification;

  @NonNull
  public final LinearLayout lntButton;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RecyclerView rcvNotification;

  @Bindable
  @Nullable
  protected MainViewModel mVm;

  /**
   * The four flags are boxed and nullable. They stay null until the matching setter runs, so a
   * caller reading them through the getters must handle null.
   */
  @Bindable
  @Nullable
  protected Boolean mIsShowRide;

  @Bindable
  @Nullable
  protected Boolean mIsShowGeoFence;

  @Bindable
  @Nullable
  protected Boolean mIsShowLogo;

  @Bindable
  @Nullable
  protected Boolean mIsShowStart;

  /**
   * Arguments follow the fields' alphabetical order, and a subclass must keep it exactly. Four
   * AppCompatImageView parameters and two MaterialButton parameters share types, so a swap would
   * compile yet wire the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetStarted, AppCompatImageView btnGps, AppCompatImageView btnHelp,
      AppCompatImageView btnMenu, MaterialButton btnRide,
      CustomGeofenceDetailsView customGeoFenceDetailsView, DrawerLayout drawer,
      Guideline guideline2, AppCompatImageView imgLogo,
      BottomSheetDockingStationBinding includeDockingLayout, IncludeHomeBinding includeHome,
      IncludeNotificationBinding includeNotification,
      BottomSheetVehicleStationBinding includeVehicles, NestedScrollView lnrNotification,
      LinearLayout lntButton, FragmentContainerView map, NavigationView navigation,
      RelativeLayout notificationLayout, RecyclerView rcvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnGps = btnGps;
    this.btnHelp = btnHelp;
    this.btnMenu = btnMenu;
    this.btnRide = btnRide;
    this.customGeoFenceDetailsView = customGeoFenceDetailsView;
    this.drawer = drawer;
    this.guideline2 = guideline2;
    this.imgLogo = imgLogo;
    this.includeDockingLayout = includeDockingLayout;
    this.includeHome = includeHome;
    this.includeNotification = includeNotification;
    this.includeVehicles = includeVehicles;
    this.lnrNotification = lnrNotification;
    this.lntButton = lntButton;
    this.map = map;
    this.navigation = navigation;
    this.notificationLayout = notificationLayout;
    this.rcvNotification = rcvNotification;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setIsShowRide(@Nullable Boolean isShowRide);

  @Nullable
  public Boolean getIsShowRide() {
    return mIsShowRide;
  }

  public abstract void setIsShowGeoFence(@Nullable Boolean isShowGeoFence);

  @Nullable
  public Boolean getIsShowGeoFence() {
    return mIsShowGeoFence;
  }

  public abstract void setIsShowLogo(@Nullable Boolean isShowLogo);

  @Nullable
  public Boolean getIsShowLogo() {
    return mIsShowLogo;
  }

  public abstract void setIsShowStart(@Nullable Boolean isShowStart);

  @Nullable
  public Boolean getIsShowStart() {
    return mIsShowStart;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, so callers need not pass
    // one. With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding instance created for
    // that layout, typed by the type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the drawer is created detached and is ready
    // to be handed to setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.activity_main and maps it onto the
    // existing views; the cast relies on that layout's binding extending this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
