/*
 * Turns Retrofit responses delivered through RxJava into the app's Result type and its global
 * unauthenticated handling. safeCall subscribes to the stream and hands successful bodies to the
 * caller's block. It routes 401 responses and stream errors to dialogs on the app's current
 * activity instead of the block. Error bodies are parsed into ErrorResponse by
 * getErrorModelFromResponseBody, which both safeCall and showUnAuthenticateDialog use.
 */
package com.meldalin.android.extenstion

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.Result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The caller owns the returned Disposable. The block is never called for a 401 or a stream error.
 */
fun <T> Observable<Response<T>>.safeCall(block: (Result<T>) -> Unit): Disposable {
    return subscribe(
        { response: Response<T> ->
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    block(Result.Success(it))
                }
            } else {
                // 401 logs the user out; other failures are parsed into an error model
                if (response.code() == 401) {
                    // The logout and dialog happen only if the error body parses, while the
                    // location service is stopped either way.
                    MeldalinApp.instance.currentActivity.showUnAuthenticateDialog(response.errorBody())
                  MeldalinApp.instance.stopLocationService()
                } else {
                    val errorModel = getErrorModelFromResponseBody(response.errorBody())
                    if (errorModel != null) {
                        block(Result.Failure(errorModel))
                    } else {
                        block(Result.Error(Throwable(BundleAppConstant.something_Went_Wrong)))
                    }
                }
            }
        }, { error: Throwable ->
            val currentActivity = MeldalinApp.instance.currentActivity
            if (currentActivity is BaseActivity<*, *>)
                // A stream error shows a generic 500 dialog, and only when the current activity is
                // a BaseActivity.
                MeldalinApp.instance.showUnauthenticatedDialog(currentActivity, ErrorResponse(false, BundleAppConstant.something_Went_Wrong,500))
        }
    )
}

fun getErrorModelFromResponseBody(responseBody: ResponseBody?): ErrorResponse? {
    val gson = Gson()
    // string() consumes the body. Every "[]" anywhere becomes "{}", so {"errors":[]} becomes
    // {"errors":{}}. A null or empty body, or one that is not JSON, gives null.
    val errorString = responseBody?.string()?.replace("[]", "{}")
    //Convert string to ErrorResponse object using gson
    return try { gson.fromJson(errorString, ErrorResponse::class.java) } catch (e: JsonParseException) { null }
}

fun Context.showUnAuthenticateDialog(responseBody: ResponseBody?) {
    val errorModel = getErrorModelFromResponseBody(responseBody)
    val currentActivity = MeldalinApp.instance.currentActivity
    if (currentActivity is BaseActivity<*, *>)
        // Logout runs before the dialog. With an unparseable body, or when the current activity is
        // not a BaseActivity, nothing happens.
        if (errorModel != null) {
            currentActivity.appLogout()
            MeldalinApp.instance.showUnauthenticatedBottomDialog(currentActivity, errorModel)
        }
}
