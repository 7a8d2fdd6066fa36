// Stand-in for the Dynamic Links ktx destructuring: val (deepLink) = pendingDynamicLinkData.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

operator fun PendingDynamicLinkData.component1(): Uri? = link
