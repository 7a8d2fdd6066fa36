// Stand-in for CameraX (a device: the camera): binds use cases to the back camera for as long as
// the lifecycle owner lives.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraScene
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    private val camera = Camera()

    fun unbindAll() {
        bound.forEach { it.isBound = false }
        CameraScene.analyses.removeAll(bound)
        bound.clear()
    }

    /**
     * Unlike CameraX, this stub ignores the selector, always returns its one camera, and unbinds
     * every use case when any bound owner is destroyed, not only that owner's.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
        val cases = useCases.filterNotNull()
        cases.forEach { it.isBound = true }
        bound.addAll(cases)
        cases.filterIsInstance<Preview>().forEach { it.start() }
        val analyses = cases.filterIsInstance<ImageAnalysis>()
        CameraScene.analyses.addAll(analyses)
        CameraScene.frame?.let { frame -> analyses.forEach { it.deliver(frame) } }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbindAll()
        })
        return camera
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { it.set(instance) }
    }
}
