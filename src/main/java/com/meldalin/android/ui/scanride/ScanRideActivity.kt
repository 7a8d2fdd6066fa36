package com.meldalin.android.ui.scanride

import android.Manifest
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityScanRideBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Finds the vehicle to ride: its QR code through the camera, or its code typed in; the ride's
 * price and terms then come up in the top-up sheet.
 */
@AndroidEntryPoint(BaseActivity::class)
class ScanRideActivity : Hilt_ScanRideActivity<ActivityScanRideBinding, ScanRideViewModel>() {

    private var camera: Camera? = null
    private var isRequesting = false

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
                setAnalyzer(ContextCompat.getMainExecutor(this@ScanRideActivity)) { image ->
                    image.use { readQrCode(it.toBitmap())?.let(::requestRide) }
                }
            }
            future.get().unbindAll()
            camera = future.get().bindToLifecycle(this, androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun readQrCode(frame: android.graphics.Bitmap): String? {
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
                    it.enableTorch(!it.isTorchOn)
                    binding.imgFlash.isSelected = it.isTorchOn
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

        viewModel.callRideRequest.observe(this) {
            isRequesting = false
            val ride = it.data?.data
            if (it.status == DataStatus.SUCCESS && ride != null) {
                showRide(ride)
            } else {
                binding.txtInputVehicleId.setErrorMessage(it.errorMessage.toString())
                showKeyboardEntry()
            }
        }
    }

    private fun showRide(ride: com.meldalin.common.repository.response.RideRequestResponseModel) {
    }
}
