// Stand-in for CameraX (a device: the camera): what can be bound to the camera.
package androidx.camera.core

abstract class UseCase {
    /** Set while the use case is bound to a started camera. */
    internal var isBound = false
}
