// Stand-in for Firebase Dynamic Links (not served here): a dynamic link opens the app with the
// deep link in its "link" query parameter, and getDynamicLink hands that deep link back.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {

    /** Completes with null when the intent carries no dynamic link. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val link = intent?.data?.getQueryParameter("link")
        return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks {
            FirebaseApp.getInstance()
            return FirebaseDynamicLinks()
        }
    }
}
