package com.meldalin.android.utility

/** Where an uploaded picture belongs, as the upload request's type names it. */
enum class S3ImageUploadTypeEnum(val imageType: String) {
    PROFILE("profile"),
    PARKING("parking"),
    TICKET("ticket")
}
