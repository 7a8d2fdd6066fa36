/*
 * Persists the rider's login flag, token, profile, app version and payment choices in one private
 * SharedPreferences file, storing objects as Gson JSON strings and parsing them back by class on
 * every read. Every setter uses apply(), which updates the in-memory values at once so a following
 * getter sees them, while the disk write finishes in the background. config is the exception: it
 * lives only in memory, so it is null in each new process until it is set again, and logout leaves
 * it untouched.
 */
package com.meldalin.common.manager

import android.content.Context
import com.google.gson.Gson
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.repository.response.SystemConfigData
import com.meldalin.common.repository.response.WalletData

/**
 * The signed-in rider's session and the app-wide values saved across launches.
 */
class SessionManager(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable by this app alone; every key below lives in this one
     * file.
     */
    private val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The system configuration fetched at start; null until it arrives. */
    var config: SystemConfigData? = null

    /**
     * False until setUserLogin(true) runs, and false again after logout removes the key.
     */
    fun isUserLogin(): Boolean = pref.getBoolean(KEY_IS_LOGIN, false)

    fun setUserLogin(isLogin: Boolean) = pref.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply()

    fun getToken(): String? = pref.getString(KEY_TOKEN, null)

    fun setToken(token: String?) = pref.edit().putString(KEY_TOKEN, token).apply()

    fun getAppVersion(): String? = pref.getString(KEY_APP_VERSION, null)

    fun setAppVersion(version: String) = pref.edit().putString(KEY_APP_VERSION, version).apply()

    fun getAppVersionCode(): String? = pref.getString(KEY_APP_VERSION_CODE, null)

    fun setAppVersionCode(versionCode: String) = pref.edit().putString(KEY_APP_VERSION_CODE, versionCode).apply()

    /**
     * A new Gson parse runs on each call, so the returned Rider is a fresh object and editing it
     * changes nothing stored until setRiderData is called.
     */
    fun getRiderData(): Rider? = pref.getString(KEY_RIDER, null)?.let { Gson().fromJson(it, Rider::class.java) }

    fun setRiderData(rider: Rider) = pref.edit().putString(KEY_RIDER, Gson().toJson(rider)).apply()

    /** The rider's payment account as last loaded. */
    var paymentAccountData: WalletData?
        get() = read(KEY_PAYMENT_ACCOUNT, WalletData::class.java)
        set(value) = write(KEY_PAYMENT_ACCOUNT, value)

    /** The rider's default payment method; none means the wallet pays. */
    var paymentMethod: PaymentMethod?
        get() = read(KEY_PAYMENT_METHOD, PaymentMethod::class.java)
        set(value) = write(KEY_PAYMENT_METHOD, value)

    /**
     * Returns null when the key is absent; a stored string that is not valid JSON for the type
     * makes Gson throw.
     */
    private fun <T> read(key: String, type: Class<T>): T? = pref.getString(key, null)?.let { Gson().fromJson(it, type) }

    /**
     * A null value reaches putString as null, which SharedPreferences treats as removing the key,
     * so setting paymentMethod = null makes the next read return null.
     */
    private fun write(key: String, value: Any?) = pref.edit().putString(key, value?.let { Gson().toJson(it) }).apply()

    /** The configured address of a legal page; empty when the configuration gives none. */
    fun getTermsServicePrivacyUrl(type: String): String {
        val configurations = config?.configuration?.configurations
        // valueOf is case-sensitive and throws IllegalArgumentException for any name outside
        // UrlTypeEnum, so callers must pass a constant's exact name, such as "PrivacyPolicy".
        return when (UrlTypeEnum.valueOf(type)) {
            UrlTypeEnum.TermsCondition -> configurations?.termsConditionUrl
            UrlTypeEnum.ServiceAgreement -> configurations?.serviceAgreementUrl
            UrlTypeEnum.PrivacyPolicy -> configurations?.privacyPolicyUrl
        }.orEmpty()
    }

    /** Drops the rider's session; the app version stays. */
    fun logout() = pref.edit().remove(KEY_IS_LOGIN).remove(KEY_TOKEN).remove(KEY_RIDER)
        .remove(KEY_PAYMENT_ACCOUNT).remove(KEY_PAYMENT_METHOD).apply()

    enum class UrlTypeEnum {
        TermsCondition,
        ServiceAgreement,
        PrivacyPolicy
    }

    companion object {
        private const val PREF_NAME = "meldalin_session"
        private const val KEY_IS_LOGIN = "is_login"
        private const val KEY_TOKEN = "token"
        private const val KEY_RIDER = "rider"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_APP_VERSION_CODE = "app_version_code"
        private const val KEY_PAYMENT_ACCOUNT = "payment_account"
        private const val KEY_PAYMENT_METHOD = "payment_method"
    }
}
