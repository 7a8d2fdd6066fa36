/*
 * Builds the proof-of-address page as a vertical list: the step's instructions, a take-photo
 * button, an upload-file button, the list of sent files and a close button. Each photo and each
 * picked batch of URIs go to the interactor for upload. The names it reports back build up in the
 * page's list, and the page's events are passed to the listener.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import com.garsavex.sdk.internal.widgets.ActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import java.util.Locale

/**
 * The proof-of-address page: a photo taken with the camera, or files picked by the host, are
 * kept and uploaded, and listed once sent.
 */
class PoaView(
    context: Context,
    resourcesProvider: ResourcesProvider,
    private val scope: CoroutineScope,
    strings: Strings,
    private val interactor: ProofOfAddressInteractor,
    private val pictureStorage: PictureStorage,
    locale: Locale,
    private val cameraProvider: CameraProvider,
    private val cameraSettings: CameraSettings,
    videoListener: VideoListener,
    private val listener: PoaViewListener
) : LinearLayout(context) {

    interface PoaViewListener {
        fun onSupportedFileTypes(supportedFileTypes: List<String>?)
        fun onCameraUnavailable()
        fun onCameraOpened()
        fun onCameraClosed()
        fun onCloseButtonPressed(source: String)
        fun onPhotoTaken(photoConfig: PhotoConfig)
    }

    private val instructions = TextView(context)
    val files = TextView(context)
    /**
     * Holds the names of every file sent since the page was built, so each new batch is added to
     * the ones shown before.
     */
    private val sent = mutableListOf<String>()

    init {
        orientation = VERTICAL
        addView(instructions)
        // The camera path takes the photo itself and uploads it through showUris.
        addView(button(strings.takePhoto(), locale) { takePhoto() })
        addView(button(strings.uploadFile(), locale) {
            // The upload path only reports the allowed types, a PDF or any image, to the listener.
            // Picking and uploading the files happens outside the page, which then calls showUris.
            val config = PhotoConfig(listOf("application/pdf", "image/*"))
            listener.onSupportedFileTypes(config.mimeTypes)
            listener.onPhotoTaken(config)
        })
        addView(files)
        addView(button(strings.closeDescription(), locale) { listener.onCloseButtonPressed("poa_page") })
        files.setTextColor(resourcesProvider.colors().linkColor())
    }

    /**
     * With showLoader set to false, the button stays enabled after each click.
     */
    private fun button(label: String, locale: Locale, onClick: () -> Unit) =
        ActionButton(context, null).apply { setLabel(label, locale); setAction(false, onClick) }

    /**
     * If the camera cannot be opened, only onCameraUnavailable is called. Otherwise the toolbar
     * state is bracketed by onCameraOpened and onCameraClosed around the shot.
     */
    private fun takePhoto() = cameraProvider.open(listener::onCameraUnavailable) {
        listener.onCameraOpened()
        val photo = cameraProvider.takePicture(cameraSettings, pictureStorage)
        listener.onCameraClosed()
        // The single photo is wrapped in a one-item list, so it follows the same upload path as
        // picked documents.
        showUris(listOf(Uri.fromFile(photo)))
    }

    fun showStep(step: VerificationStep) {
        instructions.text = step.instructions
    }

    /** Leaving the page drops the uploads still running. */
    fun handleBackPressed() = scope.coroutineContext.cancelChildren()

    /**
     * The text shows the whole history. After a.pdf is sent, and then b.jpg, the list reads
     * "a.pdf" and "b.jpg" on two lines.
     */
    fun showUris(uris: List<Uri>) = interactor.upload(uris) { names ->
        sent += names
        files.text = sent.joinToString("\n")
    }
}
