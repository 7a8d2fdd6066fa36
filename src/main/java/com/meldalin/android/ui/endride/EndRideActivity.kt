/*
 * Runs the ride on the road through to its end. init reads the ride from the intent, makes it the
 * running ride, starts location updates and a ticker that redraws time, distance and pause time
 * every second. Location fixes add to the distance. Pause, parking check, end and feedback go
 * through the view model, and their LiveData results come back here. Ending runs in this order:
 * swipe, parking check, photo screen, background upload with the end call, rating dialog, then a
 * fresh main screen.
 */
package com.meldalin.android.ui.endride

import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.RatingBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityEndRideBinding
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.android.ui.takephoto.TakePhotoActivity
import com.meldalin.android.utility.S3ImageUploadTypeEnum
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.repository.response.Ride
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The ride on the road: its time, distance and pauses, the vehicle's helmet box and lock, and the
 * swipe that ends it in a parking area with a photo of the parked vehicle.
 */
@AndroidEntryPoint(BaseActivity::class)
class EndRideActivity : Hilt_EndRideActivity<ActivityEndRideBinding, EndRideViewModel>() {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    /**
     * The ride as last known here. It is replaced by the server's copy after each pause or resume,
     * and that copy drives the toggle and the pause time.
     */
    private lateinit var ride: Ride
    /**
     * Kilometres. It starts from the ride's stored distance, and each location fix adds the metres
     * from the previous fix divided by 1000.
     */
    private var distance = 0.0
    /**
     * The previous fix. It is null until the first update, so the first fix adds no distance and
     * only sets the start point.
     */
    private var lastLocation: Location? = null
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Reposts itself on the main-thread handler every second, so the clock keeps moving even
     * without location updates. onDestroy removes it.
     */
    private val tick = object : Runnable {
        override fun run() {
            showProgress()
            ticker.postDelayed(this, 1000)
        }
    }

    /**
     * Result of the photo screen. With no image path, the swipe button resets so the rider can try
     * again. With a path, the file is uploaded and the ride is ended with the file name.
     */
    private val parkingPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val photo = result.data?.getStringExtra(BundleConstant.OBJ_SHARE_IMAGE)
        if (photo == null) {
            binding.btnEndRide.progress = 0
        } else {
            val file = File(photo)
            // The upload is started and not awaited: the end call goes out at once, carrying only
            // the file name.
            backgroundCallManager.getS3UploadAsync(UploadImageRequest(file.name, S3ImageUploadTypeEnum.PARKING.imageType), file)
            viewModel.endRide(ride, file.name)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_end_ride

    override fun init() {
        // The ride must come in the intent; a missing extra throws here.
        ride = intent.getParcelableExtra(BundleConstant.OBJ_RIDE_DETAILS)!!
        // Registers the ride as running with the shared ride manager; a successful end call sets
        // this back to null.
        rideManager.runningRide = ride
        distance = ride.distance ?: 0.0
        binding.includeBottom.vm = viewModel
        binding.isShowLiveRideSheet = true
        binding.isShowPauseButton = true
        binding.isShowEndRideButton = true
        binding.isShowEndRideButtonLabel = true
        // The toggle is checked only when the state string equals "paused"; any other state shows
        // it as running.
        binding.togglePlay.isChecked = ride.state == "paused"
        // Row 0 opens the helmet dialog and every other row opens the manual lock dialog. The list
        // holds exactly these two rows, in that order.
        binding.includeBottom.rcvEndRide.adapter = TextListAdapter {
            (if (it == 0) HelmetLockDialog(ride.uuid) else ManualEndRideDialog(ride.uuid)).show(supportFragmentManager, "VehicleDialog")
        }.apply { items = listOf(getString(R.string.EndRide_Helmet), getString(R.string.EndRide_Lock)) }
        // The swipe only starts the parking check; the photo and end steps follow from its result.
        binding.btnEndRide.onSwiped = { viewModel.checkParking(ride) }
        MeldalinApp.instance.startLocationService()
        // The first tick runs right away, then one follows every 1000 ms.
        ticker.post(tick)
    }

    /**
     * Elapsed seconds run from startedAt to now, and a missing startedAt gives 0. For example, 125
     * s formats as 2 minutes and 5 seconds. The pause line shows only while the ride is paused and
     * has a pausedAt.
     */
    private fun showProgress() {
        val now = System.currentTimeMillis()
        val seconds = (now - (ride.startedAt ?: now)) / 1000
        binding.includeBottom.txtTime.text = getString(R.string.EndRide_Time, seconds / 60, seconds % 60)
        binding.includeBottom.txtDistance.text = getString(R.string.EndRide_Distance, distance)
        val pausedAt = ride.pausedAt
        if (ride.state == "paused" && pausedAt != null) {
            val paused = (now - pausedAt) / 1000
            binding.includeBottom.txtPauseTime.text = getString(R.string.EndRide_Paused, paused / 60, paused % 60)
            binding.includeBottom.txtPauseTime.visible()
        } else {
            binding.includeBottom.txtPauseTime.gone()
        }
    }

    override fun observeEvents() {
        rideManager.rideLocation.observe(this) { location ->
            lastLocation?.let { distance += it.distanceTo(location) / 1000 }
            lastLocation = location
            showProgress()
        }
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is EndRideViewContract.OnPauseEvent -> viewModel.pauseOrResume(ride)
                is EndRideViewContract.OnHelpEvent -> startActivity(Intent(this, HelpActivity::class.java))
                is EndRideViewContract.OnAddNewRideEvent -> startActivity(Intent(this, ScanRideActivity::class.java))
                is EndRideViewContract.OnGPSEvent -> lastLocation?.let { here ->
                    (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync {
                        it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(here.latitude, here.longitude), 16f))
                    }
                }
            }
        }
        viewModel.callPauseResume.observe(this) {
            // Takes the server's ride when the response has one, then redraws from the current
            // ride. After a failed call, the toggle therefore goes back to the old state.
            it.data?.data?.ride?.let { updated -> ride = updated }
            binding.togglePlay.isChecked = ride.state == "paused"
            if (it.status != DataStatus.SUCCESS) Toast.makeText(this, it.errorMessage, Toast.LENGTH_LONG).show()
            showProgress()
        }
        viewModel.callParking.observe(this) {
            // When the parking requirement is 1, the inside-parking answer decides. Any other
            // value lets a successful check go straight to the photo. A failed check resets the
            // swipe and shows the server's error, or the outside-parking message when there is
            // none.
            val required = ride.configurations?.isParkingRequired == 1
            if (it.status == DataStatus.SUCCESS && (!required || it.data?.data?.isInsideParking == true)) {
                parkingPhoto.launch(Intent(this, TakePhotoActivity::class.java)
                    .putExtra(BundleConstant.OBJ_VEHICLE_TYPE, ride.vehicle?.vehicleType?.subType))
            } else {
                binding.btnEndRide.progress = 0
                Toast.makeText(this, it.errorMessage ?: getString(R.string.EndRide_OutsideParking), Toast.LENGTH_LONG).show()
            }
        }
        viewModel.callRideEnd.observe(this) {
            if (it.status == DataStatus.SUCCESS) {
                // Clears the running ride and stops location updates before the rating dialog
                // opens.
                rideManager.runningRide = null
                MeldalinApp.instance.stopLocationService()
                askFeedback(it.data?.data?.totalAmount)
            } else {
                binding.btnEndRide.progress = 0
                Toast.makeText(this, it.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.callFeedback.observe(this) {
            // Any feedback result, success or not, clears the task and opens a new main screen.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    private fun askFeedback(totalAmount: String?) {
        // Five whole stars. The dialog cannot be cancelled, so Submit is the only way on, and with
        // no star tapped the rating sent is 0.
        val rating = RatingBar(this).apply { numStars = 5; stepSize = 1f }
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.EndRide_Ended, totalAmount))
            .setView(rating)
            .setCancelable(false)
            .setPositiveButton(R.string.Submit) { _, _ -> viewModel.feedback(ride, rating.rating.toInt()) }
            .show()
    }

    override fun onDestroy() {
        // Stops the ticker so it no longer redraws this activity after it is destroyed.
        ticker.removeCallbacks(tick)
        super.onDestroy()
    }
}
