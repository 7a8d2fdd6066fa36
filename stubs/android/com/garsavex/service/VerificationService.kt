// Stand-in for the verification service behind a session URL (not to be had here), in process:
// the rider's backend creates a session from its settings, the SDK reads it by its URL, and files
// uploaded to it are kept, all in memory.
package com.garsavex.service

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object VerificationService {

    class Session(val json: String, val token: String, val verificationId: String, val poaVerificationId: String) {
        val events = CopyOnWriteArrayList<String>()
        val uploads = CopyOnWriteArrayList<Pair<String, ByteArray>>()
    }

    private val sessions = ConcurrentHashMap<String, Session>()

    /** Creates a session from its settings (JSON) and returns its URL. */
    @JvmStatic
    fun createSession(settings: String): String {
        val ids = List(4) { UUID.randomUUID().toString() }
        val session = JsonParser.parseString(settings).asJsonObject.apply {
            addProperty("token", ids[1])
            add("verification", JsonObject().apply { addProperty("id", ids[2]) })
            addProperty("poaVerificationId", ids[3])
        }
        val url = "https://api.garsavex.me/v1/sessions/${ids[0]}"
        sessions[url] = Session(session.toString(), ids[1], ids[2], ids[3])
        return url
    }

    @JvmStatic
    fun session(url: String): Session = sessions[url] ?: throw IOException("No session at $url")

    fun upload(url: String, token: String, verificationId: String, poaVerificationId: String, name: String, bytes: ByteArray) {
        val session = session(url)
        if (token != session.token || verificationId != session.verificationId || poaVerificationId != session.poaVerificationId) {
            throw IOException("Upload refused")
        }
        session.uploads.add(name to bytes)
    }
}
