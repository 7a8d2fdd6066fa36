package com.garsavex.sdk.internal

import android.net.Uri
import android.os.Handler
import android.view.View
import com.garsavex.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/** The activity that shows a flow's pages and ends the flow. */
interface VerificationHost {
    fun setSupportedFileTypes(types: Array<String>?)
    fun finishWithError(notifyApi: Boolean, result: Result.Error)
    fun openCamera()
    fun closeCamera()
    fun showClose(page: PageType, exitMethod: ExitMethod)
    fun startActivityForResult(requestCode: Int)
}

/** A page of the flow as its host drives it. */
interface PresenterContract {
    val page: PageType
    val view: View
    fun supportsContext(context: PageContext): Boolean
    fun showStep(step: VerificationStep)
    fun onBackPressed()
    fun onUrisSelected(selectedUris: List<Uri>)
}

abstract class BasePresenter {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The page's scope, the same on every call. */
    fun coroutineScope() = scope

    fun cameraSettings() = CameraSettings(64, 48)
}

@Suppress("EnumEntryName")
enum class PageType { intro, proof_of_address }

enum class PageContext { ADDRESS, ADDRESS_WITH_LIVENESS }

enum class ExitMethod { CLOSE_BUTTON }

/** A step of the session as the service sends it: the page context and its instructions. */
class VerificationStep(val context: PageContext, val instructions: String?)

/** The size of the pictures the camera takes. */
class CameraSettings(val width: Int, val height: Int)

/** The file types a document picked instead of a photo may have. */
class PhotoConfig(val mimeTypes: List<String>)

/** Where picked documents are kept. */
typealias FileStorage = File

/** Where the camera's pictures are kept. */
typealias PictureStorage = File

/** Runs results on the main thread. */
typealias UiScheduler = Handler
