/*
 * Abstract binding for the ride top-up sheet. It holds every view that has an id, the nested
 * binding of the included payment-button layout, and three nullable Boolean variables that decide
 * which hints and warnings are shown. Callers create it through inflate and then set the variables
 * through the abstract setters. The subclass marks each change dirty, and on the next binding pass
 * it turns each value into VISIBLE or GONE on the matching text views. The getters return only
 * what was last stored, and return null until a setter has run.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomPlanFeaturesLayout;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Binding for bottom_sheet_topup, the sheet of a requested ride: the vehicle and its prices, the
 * promo, the payment row and the buttons that lead on to the ride.
 */
public abstract class BottomSheetTopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;
  @NonNull
  public final MaterialButton btnRide;
  @NonNull
  public final MaterialButton btnTakeTest;
  @NonNull
  public final MaterialButton btnTopUp;
  @NonNull
  public final AppCompatImageView imgBattery;
  @NonNull
  public final AppCompatImageView imgClose;
  @NonNull
  public final AppCompatImageView imgVehicleIcon;
  /**
   * Child binding for the included payment-button layout; the subclass forwards invalidation,
   * pending checks, binding passes and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutPaymentButtonBinding includePaymentButton;
  @NonNull
  public final LinearLayout llPurchasedPromo;
  @NonNull
  public final LinearLayout llRidePricing;
  @NonNull
  public final ShadowLayout sdTxtAddPaymentMethod;
  @NonNull
  public final ShadowLayout sdllPurchasedPromo;
  @NonNull
  public final AppCompatTextView txtAddPaymentMethod;
  @NonNull
  public final AppCompatTextView txtAmountPerMin;
  @NonNull
  public final AppCompatTextView txtBattery;
  @NonNull
  public final CustomPlanFeaturesLayout txtFeatures1;
  @NonNull
  public final CustomPlanFeaturesLayout txtFeatures2;
  @NonNull
  public final AppCompatTextView txtFreeMin;
  /**
   * Its visibility follows mIsParkingRequired, and the subclass sets it without an id lookup.
   */
  @NonNull
  public final AppCompatTextView txtParkingRequired;
  /**
   * Its visibility follows mIsParkingDetails.
   */
  @NonNull
  public final AppCompatTextView txtPriceDetails;
  @NonNull
  public final AppCompatTextView txtPromo;
  @NonNull
  public final AppCompatTextView txtVehicleName;
  /**
   * This view and txtWarningSubMessage are both shown or hidden together by
   * mIsDrinkDriveTestRequired.
   */
  @NonNull
  public final AppCompatTextView txtWarningMessage;
  @NonNull
  public final AppCompatTextView txtWarningSubMessage;
  /**
   * The three Boolean variables may be null, and the subclass unboxes null as false, so a variable
   * that was never set hides its view.
   */
  @Bindable
  protected Boolean mIsDrinkDriveTestRequired;
  @Bindable
  protected Boolean mIsParkingDetails;
  @Bindable
  protected Boolean mIsParkingRequired;

  /**
   * The subclass passes the views in this parameter order, which follows the alphabetical field
   * order rather than the order of the layout slots.
   */
  protected BottomSheetTopupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, MaterialButton btnRide, MaterialButton btnTakeTest, MaterialButton btnTopUp, AppCompatImageView imgBattery, AppCompatImageView imgClose, AppCompatImageView imgVehicleIcon, LayoutPaymentButtonBinding includePaymentButton, LinearLayout llPurchasedPromo, LinearLayout llRidePricing, ShadowLayout sdTxtAddPaymentMethod, ShadowLayout sdllPurchasedPromo, AppCompatTextView txtAddPaymentMethod, AppCompatTextView txtAmountPerMin, AppCompatTextView txtBattery, CustomPlanFeaturesLayout txtFeatures1, CustomPlanFeaturesLayout txtFeatures2, AppCompatTextView txtFreeMin, AppCompatTextView txtParkingRequired, AppCompatTextView txtPriceDetails, AppCompatTextView txtPromo, AppCompatTextView txtVehicleName, AppCompatTextView txtWarningMessage, AppCompatTextView txtWarningSubMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRide = btnRide;
    this.btnTakeTest = btnTakeTest;
    this.btnTopUp = btnTopUp;
    this.imgBattery = imgBattery;
    this.imgClose = imgClose;
    this.imgVehicleIcon = imgVehicleIcon;
    this.includePaymentButton = includePaymentButton;
    this.llPurchasedPromo = llPurchasedPromo;
    this.llRidePricing = llRidePricing;
    this.sdTxtAddPaymentMethod = sdTxtAddPaymentMethod;
    this.sdllPurchasedPromo = sdllPurchasedPromo;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtAmountPerMin = txtAmountPerMin;
    this.txtBattery = txtBattery;
    this.txtFeatures1 = txtFeatures1;
    this.txtFeatures2 = txtFeatures2;
    this.txtFreeMin = txtFreeMin;
    this.txtParkingRequired = txtParkingRequired;
    this.txtPriceDetails = txtPriceDetails;
    this.txtPromo = txtPromo;
    this.txtVehicleName = txtVehicleName;
    this.txtWarningMessage = txtWarningMessage;
    this.txtWarningSubMessage = txtWarningSubMessage;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies property id 9 and requests a
   * rebind, so the warning texts change on the next pass, not at once.
   */
  public abstract void setIsDrinkDriveTestRequired(@Nullable Boolean isDrinkDriveTestRequired);

  @Nullable
  public Boolean getIsDrinkDriveTestRequired() {
    return mIsDrinkDriveTestRequired;
  }

  /**
   * Changing this value affects only txtPriceDetails on the next pass.
   */
  public abstract void setIsParkingDetails(@Nullable Boolean isParkingDetails);

  @Nullable
  public Boolean getIsParkingDetails() {
    return mIsParkingDetails;
  }

  /**
   * Changing this value affects only txtParkingRequired on the next pass.
   */
  public abstract void setIsParkingRequired(@Nullable Boolean isParkingRequired);

  @Nullable
  public Boolean getIsParkingRequired() {
    return mIsParkingRequired;
  }

  /**
   * Inflates bottom_sheet_topup with the default binding component; attachToRoot has the usual
   * LayoutInflater meaning, with root used for layout params.
   */
  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding subclass is chosen from the layout resource, so the returned object is the
    // concrete implementation and not this abstract class.
    return ViewDataBinding.<BottomSheetTopupBinding>inflateInternal(inflater, R.layout.bottom_sheet_topup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
