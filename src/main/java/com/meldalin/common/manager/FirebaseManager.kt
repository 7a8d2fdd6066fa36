/*
 * Holds the shared SessionManager privately and declares no members.
 */
package com.meldalin.common.manager

class FirebaseManager(private val sessionManager: SessionManager)
