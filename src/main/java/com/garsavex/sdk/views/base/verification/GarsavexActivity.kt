/*
 * Runs a verification flow as one activity. It reads the session arguments from its intent, loads
 * the session and builds the toolbar and the intro page, then swaps pages inside one content
 * frame. The proof-of-address page is shown when the intro continues, and the intro comes back
 * when that page's back button is pressed. Document picks and permission answers are routed to the
 * current page and the permission helper. Every way out sets a Result in the activity's result
 * data before finishing.
 */
package com.garsavex.sdk.views.base.verification

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import com.garsavex.R
import com.garsavex.Result
import com.garsavex.sdk.internal.CameraProvider
import com.garsavex.sdk.internal.ExitMethod
import com.garsavex.sdk.internal.LaunchIntents
import com.garsavex.sdk.internal.Logger
import com.garsavex.sdk.internal.PageType
import com.garsavex.sdk.internal.PresenterContract
import com.garsavex.sdk.internal.ProofOfAddressPresenter
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.SessionArguments
import com.garsavex.sdk.internal.SessionServices
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.TaskRunner
import com.garsavex.sdk.internal.VerificationHost
import com.garsavex.sdk.internal.VideoListener
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.initKey
import com.garsavex.sdk.internal.permission.AndroidPermissions
import com.garsavex.sdk.views.intro.ui.StandbyView
import com.garsavex.views.GarsavexToolbar
import java.io.File

/** Shows a session's pages, from the intro on, and returns the flow's [Result] to the host. */
class GarsavexActivity : ComponentActivity(), VerificationHost {

    private val logger = Logger.create("GarsavexActivity")
    lateinit var permissions: AndroidPermissions
    lateinit var services: SessionServices
    lateinit var toolbar: GarsavexToolbar
    lateinit var standby: StandbyView
    var presenter: PresenterContract? = null
    private lateinit var strings: Strings
    private lateinit var resourcesProvider: ResourcesProvider
    private lateinit var taskRunner: TaskRunner
    private lateinit var cameraProvider: CameraProvider
    private lateinit var content: FrameLayout
    private var fileTypes: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present and be a SessionArguments, so the activity has to be started
        // with LaunchIntents.getIntent. Otherwise the cast throws.
        val args = intent.getSerializableExtra(LaunchIntents.ARGUMENTS) as SessionArguments
        val config = args.configuration.generalConfig
        services = SessionServices(args.sessionUrl)
        val session = services.sessionData
        permissions = AndroidPermissions(this)
        cameraProvider = CameraProvider(permissions, lifecycle)
        strings = Strings(this)
        resourcesProvider = ResourcesProvider(this, config)
        taskRunner = TaskRunner()
        val dependencies = ViewDependencies(strings, config, taskRunner, session.features)
        // The toolbar and the standby view read the scope while they are being constructed, as
        // ProgressItem does, so they must be built between this push and the pop.
        ViewDependencies.scope.push(dependencies)
        toolbar = GarsavexToolbar(this, null)
        standby = StandbyView(this)
        // Popping right away keeps the process-wide scope from holding this activity's
        // dependencies. Later calls get the dependencies passed directly.
        ViewDependencies.scope.pop()
        standby.bind(dependencies, strings, resourcesProvider, session.locale, session.poaOnly)
        standby.showIntros(session.intros, session.features, session.vendorName, session.poaOnly)
        standby.listener = object : StandbyView.Listener {
            override fun onLinkClick() = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.vrff_link_url))))

            override fun onHelpClick() {
                AlertDialog.Builder(this@GarsavexActivity).setMessage(strings.help()).setPositiveButton(android.R.string.ok, null).show()
            }

            // Continuing replaces the intro with the proof-of-address page.
            override fun onContinueClick() = showAddressPage()
        }
        content = FrameLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(content)
        })
        showIntro()
        // The flag is set only by LaunchIntents.getIntent, so only a launch through it is logged.
        if (intent.getBooleanExtra(initKey, false)) logger.info("Verification ${session.verification.id} opened")
    }

    /**
     * The frame holds one page at a time, and showing a page removes the one before.
     */
    private fun show(view: View) {
        content.removeAllViews()
        content.addView(view)
    }

    private fun showIntro() {
        // With no presenter, document picks that come back while the intro is showing are dropped.
        presenter = null
        show(standby)
        standby.resetLoader()
        toolbar.showCloseButton(resourcesProvider) { showClose(PageType.intro, ExitMethod.CLOSE_BUTTON) }
    }

    private fun showAddressPage() {
        val session = services.sessionData
        // The page is built on each continue. If it does not support the step's page context, the
        // activity stays on the intro.
        val page = ProofOfAddressPresenter(
            this, this, resourcesProvider, strings, cameraProvider, session, File(filesDir, "garsavex"),
            File(cacheDir, "garsavex"), Handler(mainLooper), services, session.features, VideoListener()
        ).takeIf { it.supportsContext(session.step.context) } ?: return
        presenter = page
        show(page.view)
        page.showStep(session.step)
        // Back first lets the page cancel its running uploads, and then returns to the intro.
        toolbar.showBackButton(resourcesProvider) {
            page.onBackPressed()
            showIntro()
        }
    }

    private fun finish(result: Result) {
        logger.info("Finished: $result")
        // The host reads the Result from the data with Result.fromActivityResult, which ignores
        // the result code.
        setResult(RESULT_CANCELED, Result.toIntent(result))
        finish()
    }

    override fun setSupportedFileTypes(types: Array<String>?) {
        fileTypes = types
    }

    override fun finishWithError(notifyApi: Boolean, result: Result.Error) {
        finish(result)
    }

    override fun openCamera() {
        toolbar.visibility = View.GONE
    }

    override fun closeCamera() {
        toolbar.visibility = View.VISIBLE
    }

    override fun showClose(page: PageType, exitMethod: ExitMethod) {
        logger.info("Closed on $page by $exitMethod")
        finish(Result.Canceled)
    }

    /** Asks for the documents to upload, of the supported types. */
    override fun startActivityForResult(requestCode: Int) {
        val pick = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, fileTypes).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Results come back to onActivityResult only for PICK_DOCUMENTS, so callers must pass that
        // code.
        startActivityForResult(pick, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests, cancelled picks and empty data are ignored.
        if (requestCode != PICK_DOCUMENTS || resultCode != RESULT_OK || data == null) return
        val clip = data.clipData
        // A multiple pick arrives in clipData: three documents give a clip of three items and
        // three URIs. A single pick may come only in data, which gives one URI, or none if that is
        // null.
        val uris = if (clip == null) listOfNotNull(data.data) else List(clip.itemCount) { clip.getItemAt(it).uri }
        presenter?.onUrisSelected(uris)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the answer to the permission helper, which reports it to its listeners.
        this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Stops the background thread that this activity's TaskRunner started.
        taskRunner.quit()
        super.onDestroy()
    }

    companion object {
        const val PICK_DOCUMENTS = 22
    }
}
