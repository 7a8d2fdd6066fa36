// Stand-in for the device camera (a device, not to be had here): it opens once the CAMERA
// permission is granted, asking for it through the SDK's permissions manager, and taking a picture
// writes a small plain image file.
package com.garsavex.sdk.internal

import androidx.lifecycle.Lifecycle
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CameraProvider(private val permissions: PermissionsManager, lifecycle: Lifecycle) :
    PermissionsManager.PermissionListener {

    private var pending: Pair<() -> Unit, () -> Unit>? = null

    init {
        permissions.addListener(lifecycle, this)
    }

    fun open(onUnavailable: () -> Unit, onOpened: () -> Unit) {
        if (permissions.isGranted(Permission.CAMERA)) return onOpened()
        pending = onOpened to onUnavailable
        permissions.requestPermissions(REQUEST_CODE, listOf(Permission.CAMERA))
    }

    override fun onPermissionResult(requestCode: Int, results: List<PermissionResult>) {
        val (onOpened, onUnavailable) = pending?.takeIf { requestCode == REQUEST_CODE } ?: return
        pending = null
        if (results.any { it.permission == Permission.CAMERA && it.accepted }) onOpened() else onUnavailable()
    }

    /** A grey picture of the settings' size, as a 24-bit BMP. */
    fun takePicture(settings: CameraSettings, storage: PictureStorage): File {
        val row = (settings.width * 3 + 3) / 4 * 4
        val image = ByteBuffer.allocate(54 + row * settings.height).order(ByteOrder.LITTLE_ENDIAN)
            .put('B'.code.toByte()).put('M'.code.toByte()).putInt(54 + row * settings.height).putInt(0).putInt(54)
            .putInt(40).putInt(settings.width).putInt(settings.height).putShort(1).putShort(24)
        while (image.position() < 54) image.put(0)
        while (image.hasRemaining()) image.put(0x80.toByte())
        return File(storage.apply { mkdirs() }, "photo_${System.currentTimeMillis()}.bmp").apply { writeBytes(image.array()) }
    }

    private companion object {
        const val REQUEST_CODE = 31
    }
}

/** Receives the camera's video events; the pages here take still pictures only. */
class VideoListener
