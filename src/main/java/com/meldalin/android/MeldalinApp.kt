/*
 * Application class that sets up app-wide libraries at startup, keeps a static reference to itself
 * and tracks the latest AppCompatActivity so that app-level dialogs have a screen to attach to.
 * Activity lifecycle callbacks keep currentActivity up to date, and the foreground observer, the
 * bottom sheet and the force-update dialog all use it. When the process comes to the foreground, a
 * device-session call may report a forced update, which opens or closes the update dialog.
 * Network, location-permission and GPS status are merged and republished as one bus event on each
 * change. The error and update dialogs are dismissed when their activity is destroyed, and a check
 * on isShowing keeps a second copy of either from opening while one is on screen.
 */
package com.meldalin.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.bugfender.sdk.Bugfender
import com.facebook.drawee.backends.pipeline.Fresco
import com.garsavex.Sdk
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.FirebaseApp
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.splash.SplashActivity
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.combineLatest
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.ConnectionLiveData
import com.meldalin.common.utility.locationhelper.GpsStatusListener
import com.meldalin.common.utility.locationhelper.LocationService
import com.meldalin.common.utility.locationhelper.PermissionStatusListener
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MeldalinApp : Hilt_MeldalinApp(), Application.ActivityLifecycleCallbacks, OnBottomSheetClickListener {

    init {
        // Set at construction so the static reference exists before onCreate runs; onCreate
        // assigns the same object again.
        instance = this
    }

    /**
     * Holds the last AppCompatActivity to be created, started or resumed; other Activity types
     * leave it unchanged. Reading it before any such activity exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentActivity: AppCompatActivity

    private val compositeDisposable = CompositeDisposable()

    private val connectionLiveData: ConnectionLiveData by lazy { ConnectionLiveData(this) }

    /**
     * Merges the fine-location permission state with the GPS state; onCreate combines the result
     * again with connectivity.
     */
    private val gpsAndLocationPermissionStatusLiveData =
        combineLatest(
            PermissionStatusListener(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            GpsStatusListener(this)
        )

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    @Inject
    lateinit var res: ResourceManger

    /**
     * Kept so showUnauthenticatedDialog can tell whether its dialog is still on screen.
     */
    private var somethingWentWrong: AlertDialog? = null
    var forceUpdateDialog: AlertDialog? = null

    @Inject
    lateinit var meldalinLocationManager: MeldalinLocationManager
    /**
     * Reused across calls; onBottomSheetClick sets it back to null on OnDismiss, so the next error
     * builds a new sheet.
     */
    var successBottomSheetDialog: SuccessBottomSheetDialog? = null

    // Checks for a forced app update whenever the app comes to the foreground.
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_START) {
        val versionUpdateResponse =
            backgroundCallManager.updateDeviceSession()
        // The splash screen is skipped, and the result is observed with the current activity as
        // lifecycle owner, so delivery stops once that screen is destroyed.
        if (currentActivity !is SplashActivity) {
            versionUpdateResponse.observe(
                currentActivity
            ) { result ->
                if (result.data?.androidForceUpdate == true) {
                    // The url may be null; the Update button is the only place that uses it.
                    showForceUpdateDialog(
                        getString(R.string.MapAlertView_VersionUpdateTitle),
                        result.message.toString(),
                        result.data?.url
                    )
                } else if (forceUpdateDialog?.isShowing == true) {
                    // A later check with no forced update closes a dialog left open by an earlier
                    // check.
                    forceUpdateDialog?.dismiss()
                } else {}
            }
        }
    } else if (event == Lifecycle.Event.ON_STOP) {
    } else {
    }
    }


    /**
     * Public and only held here; other classes set and read it.
     */
    var referralCode : String ? = null

    private var deepLinkBundle : Bundle? = null

    companion object {
        lateinit var instance: MeldalinApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppConstant.init(this)
        FirebaseApp.initializeApp(this)
        Fresco.initialize(this)
        // Registered early so currentActivity is set from the very first activity.
        registerActivityLifecycleCallbacks(this)
        Calendar.getInstance().timeZone = TimeZone.getTimeZone("UTC")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        combineLatest(
            connectionLiveData,
            gpsAndLocationPermissionStatusLiveData,
        ).observeForever {
            // Publishes connectivity first, then the two parts of the combined permission and GPS
            // pair in that order, on every change of any of the three sources.
            RxBusObject.publish(
                RxBusEvent.InternetConnectionChange(
                    it.first, it.second.first, it.second.second
                )
            )
        }
        Bugfender.init(this, "YOUR_BUGFENDER_APP_KEY",false)
        Bugfender.enableCrashReporting()
        Bugfender.enableUIEventLogging(this)
        // The verification SDK's log lines go to the app's logger.
        Sdk.setLogger { tag, message, error -> Bugfender.d(tag, if (error == null) message else "$message: $error") }
        // ProcessLifecycleOwner sends ON_START when the first activity of the app starts and
        // ON_STOP shortly after the last one stops, so the update check runs once per return to
        // the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            currentActivity = activity
            // Each new AppCompatActivity triggers a location refresh.
            meldalinLocationManager.onCurrentLocationUpdate()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is AppCompatActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is AppCompatActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onTerminate() {
        // Clears every disposable added through collect.
        compositeDisposable.dispose()
        super.onTerminate()
    }

    /**
     * This is a member extension, so it can only be called within MeldalinApp's scope. It adds the
     * disposable to the set disposed in onTerminate.
     */
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }

    /**
     * Only the action string differs from stopLocationService; LocationService reads it to choose
     * whether to start or stop its work.
     */
    fun startLocationService() {
        Intent(this, LocationService::class.java).apply {
            action = "START_FOREGROUND_ACTION"
        }.also {
            this.startService(it)
        }
    }

    fun stopLocationService() {
        Intent(this, LocationService::class.java).apply {
            action = "STOP_FOREGROUND_ACTION"
        }.also {
            // startService is used for stopping as well, because the stop request is an Intent
            // that the running service must receive.
            this.startService(it)
        }
    }
    /**
     * Shows the sheet on currentActivity's fragment manager; the activity argument is used only to
     * resolve the title string.
     */
    fun showUnauthenticatedBottomDialog(
        activity: BaseActivity<*, *>,
        errorModel: ErrorResponse
    ) {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.show_Indicator, false)
        bundle.putString(BundleConstant.title, activity.getString(R.string.Failed_Title))
        // The type value "Unauthenticated" is passed in the arguments for the sheet to read.
        bundle.putString(BundleConstant.type, "Unauthenticated")
        bundle.putString(BundleConstant.message, errorModel.message)
        if (successBottomSheetDialog == null) {
            successBottomSheetDialog = SuccessBottomSheetDialog(this)
        }
        // The user cannot swipe or tap the sheet away.
        successBottomSheetDialog?.isCancelable = false
        successBottomSheetDialog?.arguments = bundle
        // Skips showing while the sheet is added, so repeated errors do not stack sheets; showNow
        // adds it at once, before a second error can ask.
        if (successBottomSheetDialog?.isAdded == false)
            successBottomSheetDialog?.showNow(currentActivity.supportFragmentManager, successBottomSheetDialog?.tag)
    }
    fun showUnauthenticatedDialog(
        activity: BaseActivity<*, *>,
        errorModel: ErrorResponse
    ) {
        // Only one error dialog is shown at a time; a second error while it is open is dropped.
        // The dialog is closed with the screen that shows it.
        if (somethingWentWrong?.isShowing == true) return
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(activity, R.style.RoundedCornersDialog)
        // Inflates the view from currentActivity, while the dialog itself is built on the activity
        // passed in.
        val v = LayoutInflater.from(currentActivity)
            .inflate(R.layout.layout_no_internet, null, false)
        val buttonRetry = v.findViewById<MaterialButton>(R.id.btnRetry)
        val tvTitle = v.findViewById<MaterialTextView>(R.id.txtTitle)
        val tvMessage = v.findViewById<MaterialTextView>(R.id.txtMessage)
        val ivImage = v.findViewById<AppCompatImageView>(R.id.imgSuccess)
        materialAlertDialogBuilder.setView(v)
        ivImage.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
        buttonRetry.background = res.getThemeDrawable(R.drawable.button_bg)
        buttonRetry.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        tvTitle.text = activity.getString(R.string.Failed_Title)
        tvMessage.text = errorModel.message
        buttonRetry.text = activity.getString(R.string.Retry)
        somethingWentWrong = materialAlertDialogBuilder.create()
        // Dismissing on ON_DESTROY stops the dialog from outliving its screen, which would
        // otherwise leak that screen's window.
        somethingWentWrong?.let { dialog -> dismissOnDestroy(activity, dialog) }
        somethingWentWrong?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        somethingWentWrong?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        somethingWentWrong?.setCanceledOnTouchOutside(false)
        // Retry only closes the dialog; the failed request is not sent again from here.
        buttonRetry.setOnClickListener {
            somethingWentWrong?.dismiss()
        }
        somethingWentWrong?.show()
    }
    fun showForceUpdateDialog(
        title: String,
        message: String, url: String?
    ) {
        // The dialog cannot be closed by back or by an outside touch, and Update leaves it open.
        // It stays until an ON_START check reports no forced update, or until the screen that
        // shows it is destroyed, after which the next check shows a new one.
        if (forceUpdateDialog?.isShowing == true) return
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(this@MeldalinApp.currentActivity, R.style.RoundedCornersDialog)
        val v = LayoutInflater.from(this@MeldalinApp.currentActivity)
            .inflate(R.layout.layout_no_internet, null, false)
        // Set on the builder and again on the created dialog further down.
        materialAlertDialogBuilder.setCancelable(false)
        val buttonRetry = v.findViewById<MaterialButton>(R.id.btnRetry)
        val tvTitle = v.findViewById<MaterialTextView>(R.id.txtTitle)
        val tvMessage = v.findViewById<MaterialTextView>(R.id.txtMessage)
        val ivImage = v.findViewById<AppCompatImageView>(R.id.imgSuccess)
        materialAlertDialogBuilder.setView(v)
        ivImage.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
        buttonRetry.background = res.getThemeDrawable(R.drawable.button_bg)
        buttonRetry.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        tvTitle.text = title
        tvMessage.text = message
        // The layout is shared with the error dialog, so the retry button is relabelled as Update.
        buttonRetry.text = getString(R.string.Update)
        forceUpdateDialog = materialAlertDialogBuilder.create()
        forceUpdateDialog?.let { dialog -> dismissOnDestroy(currentActivity, dialog) }
        forceUpdateDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        forceUpdateDialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        forceUpdateDialog?.setCancelable(false)
        forceUpdateDialog?.setCanceledOnTouchOutside(false)
        buttonRetry.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // FLAG_ACTIVITY_NEW_TASK is needed because startActivity here is called on the
            // Application context, not on an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If no app can open the given url, this opens the store listing for this app's
                // own package name instead.
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                startActivity(intent)
            }
        }
        forceUpdateDialog?.show()
    }
    /**
     * The observer is added to the activity's lifecycle and is not removed; it fires once, when
     * that activity is destroyed.
     */
    private fun dismissOnDestroy(activity: AppCompatActivity, dialog: AlertDialog) =
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss() })

    fun setDeepLinkBundle(bundle: Bundle) {
        // Stored in memory only, so the bundle is lost if the process is killed.
        deepLinkBundle = bundle
    }

    fun getDeepLinkBundle(): Bundle? {
        return deepLinkBundle
    }

    /**
     * Only OnDismiss is handled, by clearing the cached sheet; other items do nothing, and any
     * exception is printed and not thrown again.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        try {
            when (itemClick) {
                BottomSheetEnum.OnDismiss -> {
                    successBottomSheetDialog = null
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
