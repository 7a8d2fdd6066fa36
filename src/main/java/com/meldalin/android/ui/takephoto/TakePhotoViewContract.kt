/*
 * One-off actions of the photo screen: back, share, take and retake.
 */
package com.meldalin.android.ui.takephoto

sealed class TakePhotoViewContract {
    object OnBackEvent : TakePhotoViewContract()
    object OnSharePhoto : TakePhotoViewContract()
    object OnTakePhoto : TakePhotoViewContract()
    object OnRetake : TakePhotoViewContract()
}
