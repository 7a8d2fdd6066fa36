package com.garsavex.sdk.internal

import com.garsavex.service.VerificationService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale

/** The session behind a session URL, as the verification service serves it. */
class SessionServices(url: String) {
    val sessionData: VerificationSession = moshi.adapter(VerificationSession::class.java)
        .fromJson(VerificationService.session(url).json)!!
    val serviceConfig = ServiceConfig(url)
    val sessionCredentials = url
    val sessionTokens = sessionData.token

    private companion object {
        val moshi: Moshi = Moshi.Builder()
            .add(Mrz.Values.Person::class.java, MrzPersonJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}

/** Tells the service what the rider does: a page was created, the session was started (once). */
class ServiceConfig(private val url: String) {
    fun onCreated() {
        VerificationService.session(url).events.add("created")
    }

    fun start() {
        VerificationService.session(url).events.addIfAbsent("started")
    }
}

class VerificationSession(
    val token: String,
    val verification: Verification,
    val poaVerificationId: String,
    val vendorName: String?,
    val language: String,
    val poaOnly: Boolean = false,
    val features: FeatureFlags,
    val intros: List<Intro>?,
    val step: VerificationStep,
    val mrz: Mrz?
) {
    val locale: Locale get() = Locale.forLanguageTag(language)
}

class Verification(val id: String)

class FeatureFlags(
    val isIntroHidden: Boolean = false,
    val isSingleFlow: Boolean = false,
    val isPoaRequired: Boolean = false,
    val isPoaExtended: Boolean = false,
    val isAdditionalDocument: Boolean = false,
    val isAdditionalDocumentRequired: Boolean = false
) {
    /** The primary intro belongs to the intro, so it shows only when the intro does. */
    fun showPrimaryIntro() = !isIntroHidden
}

/** An intro message sent by the service in place of the default ones. */
class Intro(val message: String) {
    fun text() = message
}

/** The machine-readable zone data the service holds for the rider. */
class Mrz(val values: Values?) {
    class Values(val person: Person?) {
        data class Person(val dateOfBirth: String?)
    }
}
