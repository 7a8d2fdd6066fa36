// Stand-in for CameraX (a device: the camera). A capture writes a small plain image to the given
// file, as a camera would write its photo; it fails while the use case is not bound to a camera.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            if (!isBound) {
                callback.onError(ImageCaptureException("The camera is not bound"))
                return@execute
            }
            val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
            picture.eraseColor(Color.GRAY)
            options.file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
        }
    }

    class Builder {
        fun build() = ImageCapture()
    }
}
