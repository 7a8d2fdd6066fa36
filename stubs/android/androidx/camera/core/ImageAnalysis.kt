// Stand-in for CameraX (a device: the camera): hands each frame the camera sees to the analyzer.
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.Executor

class ImageAnalysis private constructor() : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    internal fun deliver(frame: Bitmap) {
        analyzer?.let { (executor, analyzer) -> executor.execute { analyzer.analyze(ImageProxy(frame)) } }
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}

class ImageProxy internal constructor(private val frame: Bitmap) : AutoCloseable {
    fun toBitmap(): Bitmap = frame

    override fun close() {}
}

/** What is in front of the camera; each bound analysis gets it as a frame when it changes. */
object CameraScene {
    internal val analyses = mutableListOf<ImageAnalysis>()

    var frame: Bitmap? = null
        set(value) {
            field = value
            value?.let { frame -> analyses.toList().forEach { it.deliver(frame) } }
        }
}
