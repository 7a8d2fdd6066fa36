// Stand-in for CameraX (a device: the camera): the bound camera and its torch.
package androidx.camera.core

class Camera internal constructor() {
    val cameraControl = CameraControl()
}

class CameraControl internal constructor() {
    fun enableTorch(torch: Boolean) {}
}
