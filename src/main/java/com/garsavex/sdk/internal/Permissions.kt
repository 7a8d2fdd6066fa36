/*
 * Declares the permissions the SDK asks for by Android name, the accepted or refused result for
 * each, and the manager contract for checking, requesting and listening to those results.
 */
package com.garsavex.sdk.internal

import androidx.lifecycle.Lifecycle

enum class Permission(val androidName: String) {
    CAMERA("android.permission.CAMERA");

    companion object {
        /**
         * Finds the entry by its Android name. A name with no entry, such as any permission other
         * than the camera, gives null.
         */
        fun find(androidName: String) = values().firstOrNull { it.androidName == androidName }
    }
}

data class PermissionResult(val permission: Permission, val accepted: Boolean)

interface PermissionsManager {
    fun isGranted(permission: Permission): Boolean
    fun requestPermissions(requestCode: Int, permissions: List<Permission>)
    fun addListener(lifecycle: Lifecycle, listener: PermissionListener)

    interface PermissionListener {
        fun onPermissionResult(requestCode: Int, results: List<PermissionResult>)
    }
}
