package com.meldalin.android.utility

/** How riders register, as the system configuration's register_by names it. */
enum class UserRegisterType(private val registerBy: String) {
    EMAIL_AND_PHONE("email_and_phone"),
    EMAIL("email"),
    PHONE("phone");

    fun getRegisterBy(): String = registerBy
}
