// Stand-in for Firebase Cloud Messaging's service base class (firebase-messaging is not served here,
// and no push server reaches this machine): a service that delivers no messages.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
