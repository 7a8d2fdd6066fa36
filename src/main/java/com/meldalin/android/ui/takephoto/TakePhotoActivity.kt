/*
 * Captures one photo with the back camera and returns its file path to the caller. Camera
 * permission is requested on start, and once it is granted CameraX binds a preview and an
 * ImageCapture use case to this activity's lifecycle. The binding flags isShowCameraView and
 * isHideTakePhotoBtn are set as the flow moves between live preview and captured image, and they
 * decide whether Take photo captures or asks for permission. A capture writes a JPEG to the
 * external cache on a single background thread, then shows it on the UI thread. Sharing returns
 * the path with RESULT_OK only if the file exists.
 */
package com.meldalin.android.ui.takephoto

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.media.AudioManager
import android.media.MediaActionSound
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityTakePhotoBinding
import com.meldalin.android.utility.VehicleSubTypeEnum
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint(BaseActivity::class)
class TakePhotoActivity :
    Hilt_TakePhotoActivity<ActivityTakePhotoBinding, TakePhotoViewModel>() {
    private val layoutId = R.layout.activity_take_photo
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var cameraSelector: CameraSelector
    private lateinit var imgCaptureExecutor: ExecutorService
    private var imageCapture: ImageCapture? = null
    private var captureFileUri: Uri? = null
    /**
     * Released in onDestroy together with the capture executor.
     */
    private val shutterSound = MediaActionSound()

    /**
     * Read on first use in init. A missing extra falls back to the scooter type, and any type
     * other than scooter or car gets the bike icon.
     */
    private val vehicleType: String by lazy {
        intent.getStringExtra(BundleConstant.OBJ_VEHICLE_TYPE)
            ?: VehicleSubTypeEnum.SCOOTER.vehicleType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * activity reaches STARTED.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // The camera permission must be granted before the preview starts. A denial asks again
            // while the system still shows the request; after that a tap on Take photo asks.
            if (!it.containsValue(false)) {
                startCamera()
                showCameraView(showView = true)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                requestMultiplePermission()
            }
        }

    private fun requestMultiplePermission() = requestMultiplePermissions.launch(
        arrayOf(
            Manifest.permission.CAMERA
        )
    )

    /**
     * The permission result arrives after this method returns, so startCamera in the callback
     * finds cameraProviderFuture and cameraSelector already set.
     */
    override fun init() {
        requestMultiplePermission()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        imgCaptureExecutor = Executors.newSingleThreadExecutor()
        binding.buttonRetake.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.buttonTakePhoto.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.buttonTakePhoto.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.imgBorder.backgroundTintList =
            ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
        binding.buttonSharePhoto.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.buttonSharePhoto.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        when (vehicleType) {
            VehicleSubTypeEnum.SCOOTER.vehicleType -> binding.imgVehicleIcon.setImageResource(R.drawable.ic_scooter_white)
            VehicleSubTypeEnum.CAR.vehicleType -> binding.imgVehicleIcon.setImageResource(R.drawable.ic_car_white)
            else -> binding.imgVehicleIcon.setImageResource(R.drawable.ic_bike_white)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is TakePhotoViewContract.OnBackEvent -> {
                    finish()
                }

                is TakePhotoViewContract.OnSharePhoto -> {
                    val intent = Intent()
                    val file = File(captureFileUri?.path)
                    // When the file is missing the activity finishes with no result set, so the
                    // caller gets the default RESULT_CANCELED.
                    if (file.exists()) {

                        // For a file URI such as one built by Uri.fromFile, path is the absolute
                        // file path.
                        intent.putExtra(BundleConstant.OBJ_SHARE_IMAGE, captureFileUri?.path)
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                }

                is TakePhotoViewContract.OnTakePhoto -> {
                    // The flag is true only after permission was granted and the camera started.
                    // Otherwise it is false or still unset, and the tap asks for permission again.
                    if (binding.isShowCameraView == true) {
                        takePhoto()
                    } else {
                        requestMultiplePermission()
                    }
                }

                is TakePhotoViewContract.OnRetake -> {
                    // When permission is already granted, the request returns granted without a
                    // dialog, so the callback restarts the camera and shows the preview again.
                    requestMultiplePermission()
                    hideTakePhoto(hide = false)
                }
            }
        }
    }


    private fun showCameraView(showView: Boolean) { binding.isShowCameraView = showView }
    private fun hideTakePhoto(hide: Boolean) { binding.isHideTakePhotoBtn = hide }
    private fun startCamera() {
        // The listener runs on the main executor once the provider is ready. Each call builds a
        // new ImageCapture, replacing the one takePhoto uses.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            imageCapture = ImageCapture.Builder().build()
            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            try {
                // Retake calls this again while earlier use cases are still bound, so they are
                // unbound before binding the new preview and capture.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch (e: Exception) {
                // No camera to take with: a tap on Take photo starts it again.
                showCameraView(false)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        // If the camera never bound, imageCapture is null and the tap does nothing.
        imageCapture?.let {
            // Named after the current time in milliseconds, so each capture writes a new file.
            val file = File(externalCacheDir, "${Date().time}.jpeg")
            val options = ImageCapture.OutputFileOptions.Builder(file).build()
            playCameraCaptureSound()
            it.takePicture(options, imgCaptureExecutor, object : ImageCapture.OnImageSavedCallback {

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri can be null for file output, so the URI falls back to the same file
                    // written above.
                    val savedUri = outputFileResults.savedUri ?: Uri.fromFile(file)
                    captureFileUri = savedUri
                    // This callback runs on imgCaptureExecutor, so view changes are posted to the
                    // UI thread.
                    runOnUiThread {
                        binding.imgPreview.setImageURI(captureFileUri)
                        showCameraView(false)
                        hideTakePhoto(true)
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    runOnUiThread { Toast.makeText(this@TakePhotoActivity, exception.message, Toast.LENGTH_LONG).show() }
                }
            })
        }
    }

    override fun onDestroy() {
        imgCaptureExecutor.shutdown()
        shutterSound.release()
        super.onDestroy()
    }

    private fun playCameraCaptureSound() {
        (getSystemService(AUDIO_SERVICE) as AudioManager).apply {
            // The shutter sounds only in normal ringer mode, not when silent or on vibrate.
            if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                shutterSound.play(MediaActionSound.SHUTTER_CLICK)
            }
        }
    }
}
