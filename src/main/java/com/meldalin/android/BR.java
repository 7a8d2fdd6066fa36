/*
 * Holds the integer ids of the app's data-binding variables. Bindings and observables use them to
 * name the variable or property that changed, and the mapper's InnerBrLookup turns each id back
 * into its name.
 */
package com.meldalin.android;

/**
 * Ids of the binding variables, as passed to setVariable and notifyPropertyChanged. _all stands for
 * every property at once; the others follow the variable names in sorted order.
 */
public class BR {
  /**
   * Notifying with _all, which is 0, marks every property as changed at once.
   */
  public static final int _all = 0;

  public static final int bean = 3;

  public static final int buttonText = 5;

  public static final int crdOneHeight = 6;

  public static final int displayText = 8;

  public static final int isDrinkDriveTestRequired = 9;

  public static final int isHideShadow = 15;

  public static final int isHideTakePhotoBtn = 16;

  public static final int isLocationDisable = 17;

  public static final int isParkingDetails = 18;

  public static final int isParkingRequired = 19;

  public static final int isPaymentMethodRequired = 20;

  public static final int isShowAttachment = 23;

  public static final int isShowBanner = 24;

  public static final int isShowCameraView = 26;

  public static final int isShowDescription = 27;

  public static final int isShowDivider = 28;

  public static final int isShowEmailMessage = 29;

  public static final int isShowEndRideButton = 33;

  public static final int isShowEndRideButtonLabel = 34;

  public static final int isShowFeatures1 = 37;

  public static final int isShowFeatures2 = 38;

  public static final int isShowFeatures3 = 39;

  public static final int isShowGeoFence = 40;

  public static final int isShowLiveRideSheet = 43;

  public static final int isShowLogo = 44;

  public static final int isShowMonth = 46;

  public static final int isShowPauseButton = 47;

  public static final int isShowPhoneMessage = 48;

  public static final int isShowRide = 51;

  public static final int isShowStart = 53;

  public static final int isShowWebView = 60;

  public static final int planName = 64;

  public static final int planPrice = 65;

  /**
   * An id that is not declared here has no name in the mapper's lookup.
   */
  public static final int vm = 68;
}
