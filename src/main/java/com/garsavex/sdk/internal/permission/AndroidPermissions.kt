/*
 * Implements PermissionsManager on top of an Activity. It checks and requests runtime permissions
 * through the AndroidX compat helpers and hands the results to registered listeners. Each listener
 * is tied to a Lifecycle and removed on that lifecycle's ON_DESTROY. Results reach the listeners
 * only when the activity forwards its own permission callback arguments to
 * onRequestPermissionsResult.
 */
package com.garsavex.sdk.internal.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garsavex.sdk.internal.Permission
import com.garsavex.sdk.internal.PermissionResult
import com.garsavex.sdk.internal.PermissionsManager
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class AndroidPermissions @Inject constructor(
    private val activity: Activity,
) : PermissionsManager {

    /**
     * Iteration works on a snapshot, so a listener removed on ON_DESTROY during a dispatch does
     * not break the loop.
     */
    private val listeners = CopyOnWriteArrayList<PermissionsManager.PermissionListener>()

    override fun isGranted(permission: Permission): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            permission.androidName
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermissions(requestCode: Int, permissions: List<Permission>) {
        ActivityCompat.requestPermissions(
            activity,
            permissions.map { it.androidName }.toTypedArray(),
            requestCode
        )
    }

    override fun addListener(lifecycle: Lifecycle, listener: PermissionsManager.PermissionListener) {
        listeners.add(listener)
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun removeListener() {
                listeners.remove(listener)
            }
        })
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The loop walks only up to the shorter of the two arrays, so mismatched lengths cannot go
        // out of bounds. Names that Permission.find does not recognise are dropped. For example,
        // three names with two grant codes give at most two results.
        val results = mutableListOf<PermissionResult>()
        (0 until minOf(permissions.size, grantResults.size)).forEach { index ->
            Permission.find(permissions[index])?.let { permission ->
                results.add(
                    PermissionResult(
                        permission = permission,
                        accepted = grantResults[index] == PackageManager.PERMISSION_GRANTED
                    )
                )
            }
        }
        // Every listener gets the same list, even an empty one, and must check requestCode itself.
        listeners.forEach { it.onPermissionResult(requestCode, results) }
    }
}
