package com.meldalin.common.utility.locationhelper

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

sealed class PermissionStatus {
    object Granted : PermissionStatus()
    object Denied : PermissionStatus()
}

/**
 * Reports whether the given permission is granted. The context is read only once the LiveData is
 * observed, so this can be built before the Application is attached.
 */
class PermissionStatusListener(
    private val context: Context,
    private val permission: String
) : LiveData<PermissionStatus>() {

    override fun onActive() {
        super.onActive()
        handlePermissionCheck()
    }

    fun handlePermissionCheck() {
        val isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        postValue(if (isGranted) PermissionStatus.Granted else PermissionStatus.Denied)
    }
}
