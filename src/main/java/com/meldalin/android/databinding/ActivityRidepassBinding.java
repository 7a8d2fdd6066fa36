/*
 * Exposes the ride pass screen's views and eight bindable values: the view model, three feature
 * flags, a month flag, and the plan name, price and button text. Each value sits in a protected
 * @Bindable field and is changed only through an abstract setter that the subclass implements. The
 * subclass therefore decides how a new value reaches the views. No getters are declared for any of
 * these values.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.Space;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomMaterialButton;
import com.meldalin.android.view.CustomPlanFeaturesLayout;

/**
 * Base binding for activity_ridepass.
 */
public abstract class ActivityRidepassBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the subclass supplies and is
   * never reassigned.
   */
  public final AppCompatImageView appCompatImageView;
  public final MaterialButton btnExtendCancel;
  public final CustomMaterialButton btnPaymentType;
  public final AppCompatImageView imgExpire;
  public final AppCompatImageView imgMoneySaved;
  public final AppCompatImageView imgRideTaken;
  public final CustomAppToolBar includeAppbar;
  /**
   * layoutFeature1 to 3 share their numbers with the flags mIsShowFeatures1 to 3, but this class
   * only holds both and does not connect them.
   */
  public final CustomPlanFeaturesLayout layoutFeature1;
  public final CustomPlanFeaturesLayout layoutFeature2;
  public final CustomPlanFeaturesLayout layoutFeature3;
  public final ConstraintLayout layoutMembershipPlan;
  public final LinearLayoutCompat layoutRidePass;
  public final ConstraintLayout layoutRidePassDetails;
  public final NestedScrollView nestedScrollView;
  /**
   * The plan list is a RecyclerView; this class sets no adapter or items on it.
   */
  public final RecyclerView rvMembershipPlan;
  public final MaterialTextView txtExpireDate;
  public final MaterialTextView txtExpireTime;
  public final MaterialTextView txtMoneySave;
  public final MaterialTextView txtMoneySaved;
  public final MaterialTextView txtPlanName;
  public final MaterialTextView txtPlanPrice;
  public final MaterialTextView txtPricePerMonth;
  public final MaterialTextView txtPurchasePolicy;
  public final MaterialTextView txtRidePassMsg;
  public final MaterialTextView txtRideTaken;
  public final MaterialTextView txtWhatGet;
  public final Space viewSpace;
  /**
   * With no getter declared, this and the other bindable fields can be read only from this class,
   * its subclasses or the same package.
   */
  @Bindable
  protected RidePassViewModel mVm;
  /**
   * The boolean flags start false and the strings start null until their setters run.
   */
  @Bindable
  protected boolean mIsShowFeatures3;
  @Bindable
  protected String mPlanPrice;
  @Bindable
  protected String mButtonText;
  @Bindable
  protected String mPlanName;
  @Bindable
  protected boolean mIsShowFeatures2;
  @Bindable
  protected boolean mIsShowFeatures1;
  @Bindable
  protected boolean mIsShowMonth;

  /**
   * Every view is taken in the same order as the fields are declared and is stored as is.
   */
  protected ActivityRidepassBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, MaterialButton btnExtendCancel, CustomMaterialButton btnPaymentType, AppCompatImageView imgExpire, AppCompatImageView imgMoneySaved, AppCompatImageView imgRideTaken, CustomAppToolBar includeAppbar, CustomPlanFeaturesLayout layoutFeature1, CustomPlanFeaturesLayout layoutFeature2, CustomPlanFeaturesLayout layoutFeature3, ConstraintLayout layoutMembershipPlan, LinearLayoutCompat layoutRidePass, ConstraintLayout layoutRidePassDetails, NestedScrollView nestedScrollView, RecyclerView rvMembershipPlan, MaterialTextView txtExpireDate, MaterialTextView txtExpireTime, MaterialTextView txtMoneySave, MaterialTextView txtMoneySaved, MaterialTextView txtPlanName, MaterialTextView txtPlanPrice, MaterialTextView txtPricePerMonth, MaterialTextView txtPurchasePolicy, MaterialTextView txtRidePassMsg, MaterialTextView txtRideTaken, MaterialTextView txtWhatGet, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnExtendCancel = btnExtendCancel;
    this.btnPaymentType = btnPaymentType;
    this.imgExpire = imgExpire;
    this.imgMoneySaved = imgMoneySaved;
    this.imgRideTaken = imgRideTaken;
    this.includeAppbar = includeAppbar;
    this.layoutFeature1 = layoutFeature1;
    this.layoutFeature2 = layoutFeature2;
    this.layoutFeature3 = layoutFeature3;
    this.layoutMembershipPlan = layoutMembershipPlan;
    this.layoutRidePass = layoutRidePass;
    this.layoutRidePassDetails = layoutRidePassDetails;
    this.nestedScrollView = nestedScrollView;
    this.rvMembershipPlan = rvMembershipPlan;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireTime = txtExpireTime;
    this.txtMoneySave = txtMoneySave;
    this.txtMoneySaved = txtMoneySaved;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
    this.txtPricePerMonth = txtPricePerMonth;
    this.txtPurchasePolicy = txtPurchasePolicy;
    this.txtRidePassMsg = txtRidePassMsg;
    this.txtRideTaken = txtRideTaken;
    this.txtWhatGet = txtWhatGet;
    this.viewSpace = viewSpace;
  }

  /**
   * Each abstract setter is the only declared way to change its protected field from outside the
   * package and subclasses.
   */
  public abstract void setVm(@Nullable RidePassViewModel vm);

  public abstract void setIsShowFeatures3(@Nullable boolean isShowFeatures3);

  public abstract void setPlanPrice(@Nullable String planPrice);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setPlanName(@Nullable String planName);

  public abstract void setIsShowFeatures2(@Nullable boolean isShowFeatures2);

  public abstract void setIsShowFeatures1(@Nullable boolean isShowFeatures1);

  /**
   * Like the other flags, this one stays false until its setter is first called.
   */
  public abstract void setIsShowMonth(@Nullable boolean isShowMonth);
}
