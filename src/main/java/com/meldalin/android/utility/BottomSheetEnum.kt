package com.meldalin.android.utility

/**
 * What a bottom sheet reports back to its listener.
 */
enum class BottomSheetEnum {
    OnDismiss,
    OnFail,
    Apply,
    Purchase,
    PromoSelect,
    OpenPaymentDialog,
    PaymentOptionClick,
    PaymentConfirmation,
    CvvSuccessDialog,
    RideStart,
    RideContinue,
    RideTakeTest
}
