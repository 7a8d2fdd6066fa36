// Stand-in for CameraX (a device: the camera): a failed capture.
package androidx.camera.core

class ImageCaptureException(message: String) : Exception(message)
