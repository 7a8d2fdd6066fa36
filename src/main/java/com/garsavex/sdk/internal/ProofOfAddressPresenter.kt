/*
 * Presenter for the proof-of-address page. It builds a PoaView backed by a
 * ProofOfAddressInteractor and passes host calls through to it. Events coming back from the view
 * arrive through viewListener, which turns them into host actions: finishing with a camera error,
 * opening or closing the camera, showing the close prompt or launching the document picker. Back
 * presses, steps and picked URIs go straight to the view. The init block runs after view is built,
 * because Kotlin runs property initializers and init blocks in declaration order.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.net.Uri
import com.garsavex.Result
import com.garsavex.sdk.views.base.verification.GarsavexActivity
import kotlinx.coroutines.Dispatchers

class ProofOfAddressPresenter(
    context: Context,
    private val host: VerificationHost,
    garsavexResourcesProvider: ResourcesProvider,
    strings: Strings,
    cameraProvider: CameraProvider,
    session: VerificationSession,
    fileStorage: FileStorage,
    pictureStorage: PictureStorage,
    uiScheduler: UiScheduler,
    sessionServices: SessionServices,
    featureFlags: FeatureFlags,
    videoListener: VideoListener
) : BasePresenter(), PresenterContract {
    /**
     * Declared before view so that it is already assigned when it is passed into the PoaView
     * constructor; declared after, it would still be null at that point.
     */
    private val viewListener = object : PoaView.PoaViewListener {
        override fun onSupportedFileTypes(supportedFileTypes: List<String>?) {
            // A null list from the view is passed on as null, not as an empty array.
            host.setSupportedFileTypes(supportedFileTypes?.toTypedArray())
        }

        override fun onCameraUnavailable() {
            // A camera failure ends the flow with UNABLE_TO_ACCESS_CAMERA, and notifyApi is false
            // on this path.
            host.finishWithError(
                notifyApi = false,
                result = Result.Error.UNABLE_TO_ACCESS_CAMERA
            )
        }

        override fun onCameraOpened() {
            host.openCamera()
            sessionServices.serviceConfig.start()
        }

        override fun onCameraClosed() {
            host.closeCamera()
            sessionServices.serviceConfig.start()
        }

        // The close prompt is tagged with this presenter's page and the close-button exit method.
        override fun onCloseButtonPressed(source: String) {
            host.showClose(
                page,
                ExitMethod.CLOSE_BUTTON
            )
            sessionServices.serviceConfig.start()
        }

        override fun onPhotoTaken(photoConfig: PhotoConfig) {
            // Whoever handles the activity result must match this request code.
            host.startActivityForResult(GarsavexActivity.PICK_DOCUMENTS)
        }
    }
    /**
     * Also supplies the page passed to showClose when the close button is pressed.
     */
    override val page: PageType get() = PageType.proof_of_address

    override val view = PoaView(
        context,
        garsavexResourcesProvider,
        coroutineScope(),
        strings,
        ProofOfAddressInteractor(
            coroutineScope(),
            sessionServices.serviceConfig,
            sessionServices.sessionCredentials,
            featureFlags,
            sessionServices.sessionTokens,
            session.poaVerificationId,
            sessionServices.sessionData.verification.id,
            session,
            Dispatchers.IO,
            FileStore(context, fileStorage),
            uiScheduler
        ),
        pictureStorage,
        sessionServices.sessionData.locale,
        cameraProvider,
        cameraSettings(),
        videoListener,
        viewListener
    )

    /**
     * Only the two address contexts are handled; any other PageContext returns false.
     */
    override fun supportsContext(context: PageContext): Boolean {
        return context == PageContext.ADDRESS ||
            context == PageContext.ADDRESS_WITH_LIVENESS
    }

    override fun showStep(step: VerificationStep) {
        view.showStep(step)
    }

    override fun onBackPressed() {
        view.handleBackPressed()
    }

    override fun onUrisSelected(selectedUris: List<Uri>) {
        view.showUris(selectedUris)
    }

    init {
        sessionServices.serviceConfig.onCreated()
    }
}
