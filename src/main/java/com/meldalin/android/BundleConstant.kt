/*
 * Holds the string keys that callers use to put values into an Android Bundle and read them back.
 * A sender and a receiver must refer to the same property so that the key text matches. Each key
 * is a property of a singleton object and is read directly, for example BundleConstant.OBJ_URL.
 */
package com.meldalin.android

object BundleConstant {

    /**
     * These keys are declared with var, so any code can reassign them at runtime. A value stored
     * under the old text would then be missed by a reader that uses the new text.
     */
    var OBJ_COUNTRY = "OBJ_COUNTRY"
    var IS_VERIFY = "IS_VERIFY"
    var OBJ_REPORT = "OBJ_REPORT"
     var REPORT_OBJ = "REPORT_OBJ"
     /**
      * The stored key text is "KEEP_DETAILS" rather than the property name, so any code matching
      * the raw string must use that text.
      */
     var OBJ_KEEP_DETAILS = "KEEP_DETAILS"
     var OBJ_MEMBER_PLAN = "OBJ_MEMBER_PLAN"
     var OBJ_RIDE_TEST_STATUS = "OBJ_RIDE_TEST_STATUS"
     var OBJ_TEST_PERCENTAGE = "OBJ_TEST_PERCENTAGE"
     var OBJ_TITLE = "OBJ_TITLE"
     var OBJ_MSG = "OBJ_MSG"
    var OBJ_LOGIN_TYPE = "OBJ_LOGIN_TYPE"
    var OBJ_PHONE_NUMBER = "OBJ_PHONE_NUMBER"
    var OBJ_PREFIX_PHONE_NUMBER = "OBJ_PREFIX_PHONE_NUMBER"
    var OBJ_COUNTRY_MODEL = "OBJ_COUNTRY_MODEL"
    var OBJ_URL = "OBJ_URL"
    var OBJ_IS_FROM_END_RIDE_DETAILS = "OBJ_IS_FROM_END_RIDE_DETAILS"
    var OBJ_BANK = "OBJ_BANK"
    var OBJ_ADD_CARD = "OBJ_ADD_CARD"
     var OBJ_PAYMENT_METHOD = "OBJ_PAYMENT_METHOD"
    var OBJ_CARD_SELECT = "OBJ_CARD_SELECT"
    var OBJ_RIDE_DETAILS = "OBJ_RIDE_DETAILS"
    var OBJ_RIDE_LOCATION = "OBJ_RIDE_LOCATION"
    var OBJ_RIDE_ITEM = "OBJ_RIDE_ITEM"
    var OBJ_BOTTOM_SHEET_TITLE = "OBJ_BOTTOM_SHEET_TITLE"
     var OBJ_RIDE_REQUEST = "OBJ_RIDE_REQUEST"
    var OBJ_IS_SHOW_INDICATOR = "OBJ_IS_SHOW_INDICATOR"
    var OBJ_IS_FROM_HISTORY = "OBJ_IS_FROM_HISTORY"
    var OBJ_IS_SHOW_BUTTON = "OBJ_IS_SHOW_BUTTON"

    var OBJ_PROFILE_DETAILS = "OBJ_PROFILE_DETAILS"
    var OBJ_SHOW_PROFILE_DETAILS = "OBJ_SHOW_PROFILE_DETAILS"
    var OBJ_UPDATE_PROFILE_TYPE = "OBJ_UPDATE_PROFILE_TYPE"

    var OBJ_WALLET_AMOUNT = "OBJ_WALLET_AMOUNT"
    var OBJ_IS_TOP_UP = "OBJ_IS_TOP_UP"

    var OBJ_PROMO_LIST = "OBJ_PROMO_LIST"

    var OBJ_RIDE_REQUEST_DETAILS = "OBJ_RIDE_REQUEST_DETAILS"
     var OBJ_RIDE_CHECK_PAYMENT_DETAILS = "OBJ_RIDE_CHECK_PAYMENT_DETAILS"
     var OBJ_IS_CHECK_URL = "OBJ_IS_CHECK_URL"

    var OBJ_IS_START_TEST_ROUND = "OBJ_IS_START_TEST_ROUND"
     var OBJ_TEST_RESULT = "OBJ_TEST_RESULT"
    var OBJ_TEST_STATUS = "OBJ_TEST_STATUS"

    /**
     * This is the only const val in the object. It is inlined at compile time and can be used
     * where a constant expression is required, such as annotation arguments.
     */
    const val CHECKOUT_REDIRECT_URL = "CHECKOUT_REDIRECT_URL"
    /**
     * These keys have lowercase text that differs in case from the property name. For example,
     * show_Indicator holds "show_indicator" and Button_Text holds "button_text".
     */
    var title = "title"
    var message = "message"
    var show_Indicator = "show_indicator"
    var type = "type"
    var API_Call = "api_call"
    var Button_Text = "button_text"

    var OBJ_TICKET_TYPE = "OBJ_TICKET_TYPE"
    var OBJ_REPORT_ISSUE = "OBJ_REPORT_ISSUE"
    var OBJ_TICKET_ID = "OBJ_TICKET_ID"

    var OBJ_SCAN_VEHICLE_ID = "OBJ_SCAN_VEHICLE_ID"
    var OBJ_IS_RIDE_REQUEST_CALL = "OBJ_IS_RIDE_REQUEST_CALL"

    var OBJ_VEHICLE_QR_CODE = "OBJ_VEHICLE_QR_CODE"
    var OBJ_SCAN_RIDE_BUNDLE_DATA = "OBJ_SCAN_RIDE_BUNDLE_DATA"

    var OBJ_PAYMENT_SCREEN_OPEN_FROM = "OBJ_PAYMENT_SCREEN_OPEN_FROM"

    var OBJ_PROMO_REFER_CODE = "OBJ_PROMO_REFER_CODE"

    var OBJ_IS_RUNNING_RIDE = "OBJ_IS_RUNNING_RIDE"
    var OBJ_SHARE_IMAGE = "OBJ_SHARE_IMAGE"
    var OBJ_VEHICLE_TYPE = "OBJ_VEHICLE_TYPE"
}
