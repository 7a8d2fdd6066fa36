/*
 * Push message service built through Hilt, which injects the session manager; the class overrides
 * none of the base service's message or token callbacks.
 */
package com.meldalin.android.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.meldalin.common.manager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Receives the app's push messages. */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var sessionManager: SessionManager
}
