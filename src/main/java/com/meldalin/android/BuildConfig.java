package com.meldalin.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lynx.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lynx";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "2.10";
  public static final String BUG_FENDER = "YOUR_BUGFENDER_APP_KEY";
  public static final String GOOGLE_MAP_STATIC_KEY = "YOUR_GOOGLE_MAPS_API_KEY";
}
