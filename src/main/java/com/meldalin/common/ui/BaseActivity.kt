/*
 * Gives each subclass the same start: onCreate inflates the layout through data binding, ties it
 * to this screen's lifecycle and hands it viewModel as vm, and only then runs init and
 * observeEvents, so both can rely on binding and viewModel. Bus subscriptions made by
 * connectionNotifier are gathered in one CompositeDisposable that onDestroy clears.
 * requestPermission and onRequestPermissionsResult share one stored callback pair for the request
 * in flight, matched by a fixed request code.
 */
package com.meldalin.common.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meldalin.android.BR
import com.meldalin.android.utility.Helpers
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.utility.PermissionUtils
import com.meldalin.common.utility.locationhelper.GpsStatus
import com.meldalin.common.utility.locationhelper.PermissionStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base of the app's screens: binds [getLayoutId] with [viewModel] as its `vm` variable, then
 * runs [init] and [observeEvents].
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    @Inject
    lateinit var viewModel: VM

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var rideManager: RideManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var res: ResourceManger

    lateinit var binding: B

    private val disposables = CompositeDisposable()

    /**
     * The granted and denied callbacks of the request in flight; a second request made before the
     * answer replaces them, so only the latest pair runs.
     */
    private var permissionCallbacks: Pair<() -> Unit, () -> Unit>? = null

    abstract fun getLayoutId(): Int

    abstract fun init()

    abstract fun observeEvents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // setVariable ignores a layout with no variable named vm, and the view model then never
        // reaches it.
        binding.setVariable(BR.vm, viewModel)
        init()
        observeEvents()
    }

    fun isNetworkAvailable(): Boolean = Helpers.isNetworkAvailable(this)

    /**
     * Calls back with (internet connected, fine location granted, GPS on) now and on every change
     * while the screen lives.
     */
    fun connectionNotifier(callback: (Boolean, Boolean, Boolean) -> Unit) {
        // Reports the state at once, read straight from the system, so the caller need not wait
        // for the first change.
        callback(isNetworkAvailable(), PermissionUtils.isAccessFineLocationGranted(this), PermissionUtils.isLocationEnabled(this))
        disposables.add(RxBusObject.listen(RxBusEvent.InternetConnectionChange::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Comparing with true, Granted and Enabled turns a null or any other field value
                // into false.
                callback(it.isConnected == true, it.permissionStatus == PermissionStatus.Granted, it.gpsStatus == GpsStatus.Enabled)
            })
    }

    override fun onDestroy() {
        // Ends every connectionNotifier subscription, so no callback runs on a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    fun getActivity(): AppCompatActivity = this

    /**
     * Runs onGranted once every permission is granted, asking the rider for those that are not;
     * onDenied when any is refused.
     */
    fun requestPermission(permissions: Array<String>, flag: Boolean, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Only ungranted permissions are asked for: with fine location granted and coarse not,
        // only coarse reaches the system dialog.
        val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // An empty permissions array also lands here and runs onGranted at once.
        if (missing.isEmpty()) {
            onGranted()
        } else {
            permissionCallbacks = onGranted to onDenied
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val callbacks = permissionCallbacks ?: return
        if (requestCode != PERMISSION_REQUEST) return
        // Cleared before a callback runs, so that callback may start a new request with its own
        // pair.
        permissionCallbacks = null
        // An empty grantResults, as when the request is cancelled, counts as a denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callbacks.first()
        } else {
            callbacks.second()
        }
    }

    /** Asks for the location permission, then opens the location settings while GPS is off. */
    fun checkPermissionAndLocationNavigate() {
        // A refusal does nothing; the settings screen opens only after a grant while GPS is off.
        requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), true, {
            if (!PermissionUtils.isLocationEnabled(this)) startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }, {})
    }

    /** Ends the rider's session on this device. */
    fun appLogout() {
        sessionManager.logout()
    }

    companion object {
        private const val PERMISSION_REQUEST = 7001
    }
}
