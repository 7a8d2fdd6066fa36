// Stand-in for CameraX (a device: the camera): the live preview, shown by a PreviewView.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    fun interface SurfaceProvider {
        fun onSurfaceRequested(preview: Preview)
    }

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    internal fun start() {
        surfaceProvider?.onSurfaceRequested(this)
    }

    class Builder {
        fun build() = Preview()
    }
}
