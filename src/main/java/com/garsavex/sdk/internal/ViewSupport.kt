/*
 * Gathers the view helpers the SDK's pages share: resource access with the configured logo, a main
 * and background thread pair, a stack of view dependencies that widgets read while they are being
 * built, a link span and view bindings for two layouts.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.garsavex.GeneralConfig
import com.garsavex.R
import com.garsavex.sdk.internal.widgets.ActionButton
import com.garsavex.sdk.internal.widgets.InfoView
import java.io.IOException

class ResourcesProvider(private val context: Context, private val appConfig: GeneralConfig) {

    /** The configured logo, read from its URI, or the SDK's own. */
    @Throws(IOException::class)
    fun brandLogo(): Drawable? {
        // A null logo URI means the default, so the SDK's own drawable is used.
        val logo = appConfig.toolbarLogo() ?: return getDrawable(R.drawable.vrff_logo)
        // Both a stream that cannot be opened and a drawable that cannot be decoded fall through
        // to the IOException. The stream is closed once it has been read.
        return context.contentResolver.openInputStream(Uri.parse(logo))?.use { Drawable.createFromStream(it, logo) }
            ?: throw IOException("Cannot read $logo")
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    fun colors() = Colors()

    inner class Colors {
        fun linkColor() = ContextCompat.getColor(context, R.color.vrff_link)
    }
}

/** The main thread, and one background thread for loading. */
class TaskRunner {
    private val main = Handler(Looper.getMainLooper())
    /**
     * The thread has to be started before its looper is read, because an unstarted HandlerThread
     * has no looper yet.
     */
    private val background = Handler(HandlerThread("garsavex").apply { start() }.looper)

    fun mainThread() = main
    fun background() = background
    /**
     * Lets the background thread finish the messages already due, and then stops it. The activity
     * calls this on destroy.
     */
    fun quit() = background.looper.quitSafely()
}

/** What the SDK's views read while they are built: the top entry of [scope]. */
class ViewDependencies(
    private val strings: Strings,
    private val appConfig: GeneralConfig,
    private val taskRunner: TaskRunner,
    private val featureFlags: FeatureFlags?
) {
    fun strings() = strings
    fun appConfig() = appConfig
    fun taskRunner() = taskRunner
    fun featureFlags() = featureFlags

    /**
     * Views read the entry that was pushed last, so a nested push shadows the outer one until it
     * is popped. Reading or popping while the stack is empty throws NoSuchElementException, so
     * each push needs its matching pop and reads must happen in between.
     */
    class Scope {
        private val stack = ArrayDeque<ViewDependencies>()

        fun push(dependencies: ViewDependencies) = stack.addLast(dependencies)
        fun pop() = stack.removeLast()
        fun strings() = stack.last().strings
        fun appConfig() = stack.last().appConfig
        fun taskRunner() = stack.last().taskRunner
        fun featureFlags() = stack.last().featureFlags
    }

    companion object {
        /**
         * There is one scope for the whole process, shared by every activity.
         */
        val scope = Scope()
    }
}

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

class LinkSpan(private val onClick: () -> Unit, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(paint: TextPaint) {
        // The super call sets the usual link look, then only the color is replaced.
        super.updateDrawState(paint)
        paint.color = color
    }
}

class StandbyBinding private constructor(root: View) {
    val headingText: TextView = root.findViewById(R.id.vrff_heading)
    val vendorText: TextView = root.findViewById(R.id.vrff_vendor)
    val bodyText: TextView = root.findViewById(R.id.vrff_body)
    val footerText: TextView = root.findViewById(R.id.vrff_footer)
    val infoView: InfoView = root.findViewById(R.id.vrff_info)
    val actionButton: ActionButton = root.findViewById(R.id.vrff_action)

    companion object {
        // The layout is inflated into the parent and attached to it. The views are then looked up
        // from the parent, so these ids must not appear more than once in it.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            StandbyBinding(parent.also { inflater.inflate(R.layout.vrff_standby, it) })
    }
}

class ToolbarBinding private constructor(val root: View) {
    val toolbarBrandIcon: ImageView = root.findViewById(R.id.vrff_brand_icon)
    val backButton: ImageView = root.findViewById(R.id.vrff_back)
    val closeButton: ImageView = root.findViewById(R.id.vrff_close)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ToolbarBinding(parent.also { inflater.inflate(R.layout.vrff_toolbar, it) })
    }
}
