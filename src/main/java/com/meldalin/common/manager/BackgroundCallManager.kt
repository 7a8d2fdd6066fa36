/*
 * Sends the network calls that no screen waits on: the device session report, picture uploads and
 * ride location points. Every call goes through safeCall, and the callbacks act only on a
 * Result.Success.
 */
package com.meldalin.common.manager

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.AppConstant
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.DeviceSessionReqModel
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.repository.response.DeviceSessionResult
import com.meldalin.common.utility.Result
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Calls the app makes on its own, outside any one screen.
 */
class BackgroundCallManager(
    private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager
) {

    /** Reports this install's app version; the answer says whether an update is required. */
    fun updateDeviceSession(): LiveData<BaseResponseData<DeviceSessionResult>> {
        // This LiveData is returned at once and filled when the answer arrives. If the call does
        // not succeed, it never receives a value.
        val result = MutableLiveData<BaseResponseData<DeviceSessionResult>>()
        val request = DeviceSessionReqModel(
            app_version = sessionManager.getAppVersion(),
            app_version_code = sessionManager.getAppVersionCode(),
            device_id = AppConstant.deviceId
        )
        // The request carries the version name, version code and the ANDROID_ID read by
        // AppConstant.init.
        remoteRepository.deviceSession(request).safeCall {
            if (it is Result.Success) result.value = it.data
        }
        return result
    }

    /** Asks for the picture's upload address, then puts the file there; no screen waits for it. */
    fun getS3UploadAsync(request: UploadImageRequest, file: File) {
        // Two calls run in sequence: the first returns an upload address, and the second sends the
        // file there. A missing address at any level ends the chain without an upload.
        remoteRepository.getS3UploadAsync(request).safeCall { result ->
            val uploadUrl = (result as? Result.Success)?.data?.data?.uploadUrl ?: return@safeCall
            // The body is always labelled image/jpeg, whatever format the file is in.
            remoteRepository.uploadAssetAsync(uploadUrl, file.asRequestBody("image/jpeg".toMediaType())).safeCall {}
        }
    }

    /**
     * Each call sends one point tagged with the ride's id, with nothing batched or retried here.
     */
    fun locationTracker(rideUuid: String, location: Location) {
        remoteRepository.locationTracker(LocationTrackerRequest(rideUuid, location.latitude, location.longitude)).safeCall {}
    }
}
