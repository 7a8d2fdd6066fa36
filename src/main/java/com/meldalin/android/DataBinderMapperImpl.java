/*
 * Maps the app's data-binding layouts to their bindings in two lookups, layout id to name and
 * binding factory, and root tag to layout id. Both are filled once by a static block.
 * getDataBinder checks a view's tag against the expected "layout/<name>_0" before it creates the
 * binding. getLayoutId maps a tag back to its id, and convertBrIdToString names BR ids.
 * collectDependencies names the adapters library's mapper.
 */
package com.meldalin.android;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.databinding.ActivityMainBindingImpl;
import com.meldalin.android.databinding.BottomSheetTopupBindingImpl;
import com.meldalin.android.databinding.LayoutPaymentButtonBindingImpl;
import com.meldalin.android.databinding.ActivityEndRideBindingImpl;
import com.meldalin.android.databinding.HomeBottomEndrideBindingImpl;
import com.meldalin.android.databinding.StartRideAnimationBindingImpl;
import com.meldalin.android.databinding.ActivityScanRideBindingImpl;
import com.meldalin.android.databinding.BottomSheetDockingStationBindingImpl;
import com.meldalin.android.databinding.BottomSheetVehicleStationBindingImpl;
import com.meldalin.android.databinding.IncludeHomeBindingImpl;
import com.meldalin.android.databinding.IncludeNotificationBindingImpl;
import com.meldalin.android.databinding.CustomAppToolBarBindingImpl;
import com.meldalin.android.databinding.ActivityGetstartedBindingImpl;
import com.meldalin.android.databinding.ActivityCountryPickerBindingImpl;
import com.meldalin.android.databinding.ActivityVerificationBindingImpl;
import com.meldalin.android.databinding.ActivityLoginBindingImpl;
import com.meldalin.android.databinding.ActivityForgotPasswordBindingImpl;
import com.meldalin.android.databinding.ActivityNewPasswordBindingImpl;
import com.meldalin.android.databinding.ActivityOnboardingMainBindingImpl;
import com.meldalin.android.databinding.ActivityWebviewBindingImpl;
import com.meldalin.android.databinding.FragmentOnboardingBindingImpl;
import com.meldalin.android.databinding.ActivityEditProfileBindingImpl;
import com.meldalin.android.databinding.ActivityShowProfileBindingImpl;
import com.meldalin.android.databinding.ActivityChangePasswordBindingImpl;
import com.meldalin.android.databinding.ActivityTakePhotoBindingImpl;
import com.meldalin.android.databinding.ActivityContactusBindingImpl;
import com.meldalin.android.databinding.LayoutTicketReplyBindingImpl;
import com.meldalin.android.databinding.ActivityTicketDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityReportBindingImpl;
import com.meldalin.android.databinding.ActivityScanVehicleBindingImpl;
import com.meldalin.android.databinding.ActivityRideHistoryBindingImpl;
import com.meldalin.android.databinding.FragmentRideHistoryBindingImpl;
import com.meldalin.android.databinding.ActivityRideDetailsBindingImpl;
import com.meldalin.android.databinding.ActivitySummaryBindingImpl;
import com.meldalin.android.databinding.ActivityFleetBindingImpl;
import com.meldalin.android.databinding.IncludeEnableLocationBindingImpl;
import com.meldalin.android.databinding.LayoutEmptyFleetBindingImpl;
import com.meldalin.android.databinding.ActivityRidepassBindingImpl;
import com.meldalin.android.databinding.ActivityNewReservationBindingImpl;
import com.meldalin.android.databinding.ActivityDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityPromoBindingImpl;
import com.meldalin.android.databinding.ActivityMenuPageBindingImpl;
import com.meldalin.android.databinding.ActivityAddNewCardBindingImpl;
import com.meldalin.android.databinding.ActivityPrerideSafetyBindingImpl;
import com.meldalin.android.databinding.ActivityRideTestBindingImpl;
import com.meldalin.android.databinding.ActivityDrinkDriveIntroBindingImpl;
import com.meldalin.android.databinding.FragmentDrinkDriveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their bindings. The root view of each layout carries the
 * tag "layout/<name>_0"; a view whose tag does not match is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding of one layout for its inflated root view.
   */
  private interface BindingFactory {
    /**
     * Each entry's factory is the binding class's constructor that takes the component and the
     * root view.
     */
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Keeps the name so both the expected tag and the error message can be rebuilt from it.
   */
  private static final class LayoutEntry {
    final String name;

    final BindingFactory factory;

    LayoutEntry(String name, BindingFactory factory) {
      this.name = name;
      this.factory = factory;
    }
  }

  /**
   * These fields are declared before the static block, so they are already set when layout() puts
   * into them. Java runs static initializers in textual order.
   */
  private static final SparseArray<LayoutEntry> INTERNAL_LAYOUT_ID_LOOKUP = new SparseArray<LayoutEntry>();

  /**
   * The key is the full tag string, so a lookup must match exactly, including the "_0" suffix.
   */
  private static final HashMap<String, Integer> INTERNAL_TAG_LOOKUP = new HashMap<String, Integer>();

  static {
    // One line per layout: its id, its name (the root tag is "layout/<name>_0") and its binding.
    layout(com.meldalin.android.R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
    // Adding a layout takes one line here and its import. The name must match the tag written on
    // the layout's root view, or getDataBinder will reject that view.
    layout(com.meldalin.android.R.layout.bottom_sheet_topup, "bottom_sheet_topup", BottomSheetTopupBindingImpl::new);
    layout(com.meldalin.android.R.layout.layout_payment_button, "layout_payment_button", LayoutPaymentButtonBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_end_ride, "activity_end_ride", ActivityEndRideBindingImpl::new);
    layout(com.meldalin.android.R.layout.home_bottom_endride, "home_bottom_endride", HomeBottomEndrideBindingImpl::new);
    layout(com.meldalin.android.R.layout.start_ride_animation, "start_ride_animation", StartRideAnimationBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_scan_ride, "activity_scan_ride", ActivityScanRideBindingImpl::new);
    layout(com.meldalin.android.R.layout.bottom_sheet_docking_station, "bottom_sheet_docking_station", BottomSheetDockingStationBindingImpl::new);
    layout(com.meldalin.android.R.layout.bottom_sheet_vehicle_station, "bottom_sheet_vehicle_station", BottomSheetVehicleStationBindingImpl::new);
    layout(com.meldalin.android.R.layout.include_home, "include_home", IncludeHomeBindingImpl::new);
    layout(com.meldalin.android.R.layout.include_notification, "include_notification", IncludeNotificationBindingImpl::new);
    layout(com.meldalin.android.R.layout.custom_app_tool_bar, "custom_app_tool_bar", CustomAppToolBarBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_getstarted, "activity_getstarted", ActivityGetstartedBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_country_picker, "activity_country_picker", ActivityCountryPickerBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_verification, "activity_verification", ActivityVerificationBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_forgot_password, "activity_forgot_password", ActivityForgotPasswordBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_new_password, "activity_new_password", ActivityNewPasswordBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_onboarding_main, "activity_onboarding_main", ActivityOnboardingMainBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_webview, "activity_webview", ActivityWebviewBindingImpl::new);
    layout(com.meldalin.android.R.layout.fragment_onboarding, "fragment_onboarding", FragmentOnboardingBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_edit_profile, "activity_edit_profile", ActivityEditProfileBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_show_profile, "activity_show_profile", ActivityShowProfileBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_change_password, "activity_change_password", ActivityChangePasswordBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_take_photo, "activity_take_photo", ActivityTakePhotoBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_contactus, "activity_contactus", ActivityContactusBindingImpl::new);
    layout(com.meldalin.android.R.layout.layout_ticket_reply, "layout_ticket_reply", LayoutTicketReplyBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_ticket_details, "activity_ticket_details", ActivityTicketDetailsBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_report, "activity_report", ActivityReportBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_scan_vehicle, "activity_scan_vehicle", ActivityScanVehicleBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_ride_history, "activity_ride_history", ActivityRideHistoryBindingImpl::new);
    layout(com.meldalin.android.R.layout.fragment_ride_history, "fragment_ride_history", FragmentRideHistoryBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_ride_details, "activity_ride_details", ActivityRideDetailsBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_summary, "activity_summary", ActivitySummaryBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_fleet, "activity_fleet", ActivityFleetBindingImpl::new);
    layout(com.meldalin.android.R.layout.include_enable_location, "include_enable_location", IncludeEnableLocationBindingImpl::new);
    layout(com.meldalin.android.R.layout.layout_empty_fleet, "layout_empty_fleet", LayoutEmptyFleetBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_ridepass, "activity_ridepass", ActivityRidepassBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_new_reservation, "activity_new_reservation", ActivityNewReservationBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_details, "activity_details", ActivityDetailsBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_promo, "activity_promo", ActivityPromoBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_menu_page, "activity_menu_page", ActivityMenuPageBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_add_new_card, "activity_add_new_card", ActivityAddNewCardBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_preride_safety, "activity_preride_safety", ActivityPrerideSafetyBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_ride_test, "activity_ride_test", ActivityRideTestBindingImpl::new);
    layout(com.meldalin.android.R.layout.activity_drink_drive_intro, "activity_drink_drive_intro", ActivityDrinkDriveIntroBindingImpl::new);
    layout(com.meldalin.android.R.layout.fragment_drink_drive, "fragment_drink_drive", FragmentDrinkDriveBindingImpl::new);
  }

  /**
   * Fills both lookups for one layout. A repeated id or name replaces the earlier entry in the map
   * that is keyed by it.
   */
  private static void layout(int layoutId, String name, BindingFactory factory) {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, new LayoutEntry(name, factory));
    // For the name "activity_main", the stored tag is "layout/activity_main_0", and it leads back
    // to R.layout.activity_main.
    INTERNAL_TAG_LOOKUP.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields null here, and then null from the method.
    LayoutEntry entry = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(entry != null) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal the rebuilt string exactly. A tag of "layout/activity_main_1" on
      // activity_main's root, or a tag that is not a String, ends in the IllegalArgumentException
      // below.
      if (("layout/" + entry.name + "_0").equals(tag)) {
        return entry.factory.create(component, view);
      }
      throw new IllegalArgumentException("The tag for " + entry.name + " is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Only layouts with a <merge> root have several root views, and the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, a first root view with no tag throws. In every other case the method
    // returns null and creates no binding.
    LayoutEntry entry = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(entry != null) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, and a tag that is not in the table, both give 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed ids. The null check comes first, so unboxing never meets a missing
    // entry.
    Integer tmpVal = INTERNAL_TAG_LOOKUP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids with no entry. For example, 1 is not declared in BR, so
    // it has no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with a new mapper is built on each call, and a capacity of 1 fits that single
    // entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 28 is only the starting capacity. The array grows as the thirty-five names below are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Each BR id is paired with its own variable name, so convertBrIdToString(BR.vm) gives "vm".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.buttonText, "buttonText");
      sKeys.put(BR.crdOneHeight, "crdOneHeight");
      sKeys.put(BR.displayText, "displayText");
      sKeys.put(BR.isDrinkDriveTestRequired, "isDrinkDriveTestRequired");
      sKeys.put(BR.isHideShadow, "isHideShadow");
      sKeys.put(BR.isHideTakePhotoBtn, "isHideTakePhotoBtn");
      sKeys.put(BR.isLocationDisable, "isLocationDisable");
      sKeys.put(BR.isParkingDetails, "isParkingDetails");
      sKeys.put(BR.isParkingRequired, "isParkingRequired");
      sKeys.put(BR.isPaymentMethodRequired, "isPaymentMethodRequired");
      sKeys.put(BR.isShowAttachment, "isShowAttachment");
      sKeys.put(BR.isShowBanner, "isShowBanner");
      sKeys.put(BR.isShowCameraView, "isShowCameraView");
      sKeys.put(BR.isShowDescription, "isShowDescription");
      sKeys.put(BR.isShowDivider, "isShowDivider");
      sKeys.put(BR.isShowEmailMessage, "isShowEmailMessage");
      sKeys.put(BR.isShowEndRideButton, "isShowEndRideButton");
      sKeys.put(BR.isShowEndRideButtonLabel, "isShowEndRideButtonLabel");
      sKeys.put(BR.isShowFeatures1, "isShowFeatures1");
      sKeys.put(BR.isShowFeatures2, "isShowFeatures2");
      sKeys.put(BR.isShowFeatures3, "isShowFeatures3");
      sKeys.put(BR.isShowGeoFence, "isShowGeoFence");
      sKeys.put(BR.isShowLiveRideSheet, "isShowLiveRideSheet");
      sKeys.put(BR.isShowLogo, "isShowLogo");
      sKeys.put(BR.isShowMonth, "isShowMonth");
      sKeys.put(BR.isShowPauseButton, "isShowPauseButton");
      sKeys.put(BR.isShowPhoneMessage, "isShowPhoneMessage");
      sKeys.put(BR.isShowRide, "isShowRide");
      sKeys.put(BR.isShowStart, "isShowStart");
      sKeys.put(BR.isShowWebView, "isShowWebView");
      sKeys.put(BR.planName, "planName");
      sKeys.put(BR.planPrice, "planPrice");
      sKeys.put(BR.vm, "vm");
    }
  }
}
