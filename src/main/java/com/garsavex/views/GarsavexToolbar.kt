/*
 * A toolbar that takes its strings, app config and task runner from ViewDependencies.scope while
 * it is constructed, so the scope must be populated before it is inflated. The brand logo starts
 * invisible, is loaded on the background runner and is applied on the main thread. This is skipped
 * when the intro is hidden and the configured logo is the default. isBrandIconHidden is shared
 * between hideBrandIcon and the posted update, so a hide made before loading finishes keeps the
 * icon invisible. The back and close buttons each hide the other.
 */
package com.garsavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.GeneralConfig
import com.garsavex.R
import com.garsavex.sdk.internal.Logger
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.TaskRunner
import com.garsavex.sdk.internal.ToolbarBinding
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import java.io.IOException

class GarsavexToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Property initializers run in order before init, so strings, logger and binding exist before
     * setupLogo runs.
     */
    private val strings = ViewDependencies.scope.strings()
    private val logger: Logger = Logger.create("GarsavexToolbar")
    private val binding: ToolbarBinding = ToolbarBinding.inflate(inflater(), this)
    private val resourcesProvider: ResourcesProvider
    private val taskRunner: TaskRunner
    private var isBrandIconHidden = false

    init {
        val scope = ViewDependencies.scope
        resourcesProvider = ResourcesProvider(context, scope.appConfig())
        taskRunner = scope.taskRunner()
        setupLogo()
    }

    /**
     * Runs on the background runner, so brandLogo is read off the main thread. On IOException the
     * error is logged and the icon stays invisible.
     */
    private fun loadLogo() {
        try {
            val logoDrawable = resourcesProvider.brandLogo()
            val icon = binding.toolbarBrandIcon
            // View changes are posted back to the main thread, since this method runs on a
            // background thread.
            taskRunner.mainThread().post {
                icon.setImageDrawable(logoDrawable)
                // Checked inside the posted block, so a hideBrandIcon call made while loading
                // wins.
                if (!isBrandIconHidden) icon.visibility = View.VISIBLE
            }
        } catch (e: IOException) {
            logger.error("Error loading logo image", e)
        }
    }

    private fun setupLogo() {
        val scope = ViewDependencies.scope
        val featureFlags = scope.featureFlags()
        val appConfig = scope.appConfig()
        // INVISIBLE rather than GONE keeps the icon's space in the layout while it loads or is
        // skipped.
        binding.toolbarBrandIcon.visibility = View.INVISIBLE
        // A null featureFlags makes the comparison false, so the logo still loads.
        if (featureFlags?.isIntroHidden == true && appConfig.toolbarLogo() == GeneralConfig.defaultToolbarLogo) {
            return
        }
        taskRunner.background().post{
            loadLogo()
        }
    }

    fun setBackground(@DrawableRes backgroundRes: Int) {
        binding.root.background = AppCompatResources.getDrawable(context, backgroundRes)
    }

    /**
     * Uses the provider passed in, not the one built in init, to resolve the back drawable.
     */
    fun showBackButton(resourcesProvider: ResourcesProvider, onBack: () -> Unit) {
        binding.closeButton.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
        binding.backButton.contentDescription = strings.backDescription()
        binding.backButton.setOnClickListener {
            onBack()
        }
        val backDrawable = resourcesProvider.getDrawable(R.drawable.vrff_ic_back_dark)
        binding.backButton.setImageDrawable(backDrawable)
    }

    fun hideBrandIcon() {
        // The flag lets a logo load still pending on the main thread skip making the icon visible.
        isBrandIconHidden = true
        binding.toolbarBrandIcon.visibility = View.INVISIBLE
    }

    fun showCloseButton(resourcesProvider: ResourcesProvider, onClose: () -> Unit) {
        binding.backButton.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.contentDescription = strings.closeDescription()
        binding.closeButton.setOnClickListener { onClose() }
        val closeDrawable = resourcesProvider.getDrawable(R.drawable.vrff_ic_close)
        binding.closeButton.setImageDrawable(closeDrawable)
    }
}
