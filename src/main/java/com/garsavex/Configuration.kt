package com.garsavex

import java.io.Serializable

/** What the host sets for a verification flow. */
class Configuration(val generalConfig: GeneralConfig) : Serializable {

    class Builder {
        fun build() = Configuration(GeneralConfig(GeneralConfig.defaultToolbarLogo))
    }
}

/** Branding: the toolbar logo is the URI of an image, or the SDK's own logo by default. */
class GeneralConfig(private val toolbarLogo: String?) : Serializable {

    fun toolbarLogo() = toolbarLogo

    companion object {
        val defaultToolbarLogo: String? = null
    }
}
