/*
 * Builds two intent extra keys by appending suffixes to the activity class's fully qualified name.
 */
package com.garsavex.sdk.internal

import com.garsavex.sdk.views.base.verification.GarsavexActivity

val relaunchKey: String = GarsavexActivity::class.java.name + ".IS_RELAUNCH"
val initKey: String = GarsavexActivity::class.java.name + ".IS_INIT"
