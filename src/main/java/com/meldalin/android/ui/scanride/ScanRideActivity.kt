/*
 * Gets a ride started from a vehicle code. The code comes from the camera's QR scan, from typed
 * entry, or from an intent extra, and requestRide sends it with only one request outstanding at a
 * time. A successful request opens the top-up sheet, whose buttons call back into
 * onBottomSheetClick for the drink-drive test, the pre-ride safety check, payment changes and 3-D
 * Secure. The three result launchers feed their outcomes back into that sheet. Starting the ride
 * replaces this screen with the end-ride screen.
 */
package com.meldalin.android.ui.scanride

import android.Manifest
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment
import com.meldalin.android.databinding.ActivityScanRideBinding
import com.meldalin.android.ui.endride.EndRideActivity
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.response.NextAction
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Finds the vehicle to ride: its QR code through the camera, or its code typed in; the ride's
 * price and terms then come up in the top-up sheet.
 */
@AndroidEntryPoint(BaseActivity::class)
class ScanRideActivity : Hilt_ScanRideActivity<ActivityScanRideBinding, ScanRideViewModel>(), OnBottomSheetClickListener {

    /**
     * Set once the camera is bound; while it is null, the flash toggle does nothing.
     */
    private var camera: Camera? = null
    /**
     * Every analysed frame that holds a QR code calls requestRide, so this flag stops duplicate
     * requests. It is cleared when the response arrives, which allows a retry after a failure.
     */
    private var isRequesting = false
    private var requestedRide: RideRequestResponseModel? = null
    private var topUp: TopUpBottomSheetDialogFragment? = null

    /**
     * This is registered as a property so the registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val drinkDriveTest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an OK result updates the sheet; a missing status extra counts as a failed test.
        if (it.resultCode == RESULT_OK) topUp?.updateViewAfterTestDone(it.data?.getBooleanExtra(BundleConstant.OBJ_TEST_STATUS, false) == true)
    }

    private val preRideSafety = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The pre-ride screen must return its own PRE_RIDE_SAFETY_DONE code with the check-URL
        // flag set to true; any other result leaves the sheet unchanged.
        if (it.resultCode == PreRideSafetyActivity.PRE_RIDE_SAFETY_DONE && it.data?.getBooleanExtra(BundleConstant.OBJ_IS_CHECK_URL, false) == true) topUp?.updateButtonsViewAfterPreRide()
    }

    private val checkoutPayment = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than OK counts as a failure, with the checkout's message if it sent one
        // or the cancelled text otherwise.
        if (it.resultCode == RESULT_OK) topUp?.on3DSecureSuccess()
        else topUp?.on3DSecureFailure(it.data?.getStringExtra("CHECKOUT_RESULT_DATA") ?: getString(R.string.Payment_Cancelled))
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_ride

    override fun init() {
        binding.txtInputVehicleId.setFieldMandatory(true)
        requestPermission(arrayOf(Manifest.permission.CAMERA), true, ::startCamera) { showKeyboardEntry() }
        intent.getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE)?.let(::requestRide)
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val preview = Preview.Builder().build().apply { setSurfaceProvider(binding.previewView.surfaceProvider) }
            val analysis = ImageAnalysis.Builder().build().apply {
                // Frames are analysed on the main thread. use closes each image, which
                // ImageAnalysis needs before it hands over the next frame.
                setAnalyzer(ContextCompat.getMainExecutor(this@ScanRideActivity)) { image ->
                    image.use { readQrCode(it.toBitmap())?.let(::requestRide) }
                }
            }
            future.get().unbindAll()
            camera = future.get().bindToLifecycle(this, androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun readQrCode(frame: android.graphics.Bitmap): String? {
        // The frame's ARGB pixels are copied row by row into one array, width times height long,
        // as RGBLuminanceSource expects; a 640x480 frame gives 307,200 ints.
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))).text
        } catch (e: ReaderException) {
            null
        }
    }

    private fun showKeyboardEntry() {
        binding.scrollScanner.visible()
        binding.viewScanner.gone()
    }

    private fun requestRide(qrCode: String) {
        if (isRequesting) return
        isRequesting = true
        viewModel.rideRequest(RideReqModel(qrCode = qrCode))
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is ScanRideViewContract.OnBackEvent -> finish()
                is ScanRideViewContract.OnFlashEvent -> camera?.cameraControl?.let {
                    // The flash icon's selected state drives the torch, so the two stay in step.
                    binding.imgFlash.isSelected = !binding.imgFlash.isSelected
                    it.enableTorch(binding.imgFlash.isSelected)
                }
                is ScanRideViewContract.OnKeyboardEvent -> {
                    if (binding.scrollScanner.visibility == android.view.View.VISIBLE) {
                        binding.scrollScanner.gone()
                        binding.viewScanner.visible()
                    } else {
                        showKeyboardEntry()
                    }
                }
                is ScanRideViewContract.OnUnlockEvent -> {
                    if (binding.txtInputVehicleId.validate()) requestRide(binding.txtInputVehicleId.text)
                }
            }
        }

        viewModel.callRideStart.observe(this) {
            val ride = it.data?.data?.ride
            // Anything but a success that carries a ride, including a success without one, shows
            // the error as a toast and stays on this screen.
            if (it.status == DataStatus.SUCCESS && ride != null) {
                startActivity(Intent(this, EndRideActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_DETAILS, ride))
                finish()
            } else {
                Toast.makeText(this, it.errorMessage, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.callRideRequest.observe(this) {
            isRequesting = false
            val ride = it.data?.data
            if (it.status == DataStatus.SUCCESS && ride != null) {
                showRide(ride)
            } else {
                // On failure, the message goes under the vehicle ID field and typed entry is
                // shown, so the code can be entered by hand.
                binding.txtInputVehicleId.setErrorMessage(it.errorMessage.toString())
                showKeyboardEntry()
            }
        }
    }

    private fun showRide(ride: RideRequestResponseModel) {
        requestedRide = ride
        // A new sheet is made for every successful request, with this activity as its click
        // listener and the ride details as its argument.
        topUp = TopUpBottomSheetDialogFragment(this).apply {
            arguments = bundleOf(BundleConstant.OBJ_RIDE_REQUEST_DETAILS to ride)
            show(supportFragmentManager, "TopUpBottomSheetDialogFragment")
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Every action reads the ride from the latest request. Before any request it is null, and
        // so are the extras and ids below.
        val ride = requestedRide?.ride
        when (itemClick) {
            BottomSheetEnum.RideTakeTest -> drinkDriveTest.launch(
                Intent(this, DrinkDriveIntroActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, ride))
            BottomSheetEnum.RideContinue -> preRideSafety.launch(
                Intent(this, PreRideSafetyActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, ride))
            BottomSheetEnum.PaymentOptionClick -> PaymentOptionBottomSheet(this).show(supportFragmentManager, "PaymentOptionBottomSheet")
            BottomSheetEnum.Apply -> topUp?.updatePaymentDetailsAfterChange()
            // Only a NextAction payload is acted on. It goes to the payment manager together with
            // the checkout launcher and three callbacks, each reporting success or failure to the
            // sheet.
            BottomSheetEnum.PaymentConfirmation -> (data as? NextAction)?.let { action ->
                paymentManager.handleNextAction(this, action, CheckoutPaymentActivity::class.java, checkoutPayment, action.bankName,
                    { topUp?.on3DSecureSuccess() }, { topUp?.on3DSecureFailure(it) }, { topUp?.on3DSecureSuccess() })
            }
            // Starts the ride with the token and ids from the latest request; the response arrives
            // through callRideStart.
            BottomSheetEnum.RideStart -> viewModel.rideStart(RideCheckPaymentReqModel(
                ride_token = ride?.token, ride_uuid = ride?.uuid, qr_code = ride?.vehicle?.qrCode, vehicle_uuid = ride?.vehicle?.uuid))
            else -> {}
        }
    }
}
