/*
 * Copies each picked document into the app's storage folder and sends its bytes to the
 * verification service on the given dispatcher. The names of the files that went through are then
 * handed back on the main thread. FileStore does the copying and the interactor does the sending.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.net.Uri
import com.garsavex.service.VerificationService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/** Keeps the page's documents in app storage and uploads them to the session's address check. */
class ProofOfAddressInteractor(
    private val scope: CoroutineScope,
    serviceConfig: ServiceConfig,
    private val sessionCredentials: String,
    featureFlags: FeatureFlags,
    private val sessionTokens: String,
    private val poaVerificationId: String,
    private val verificationId: String,
    session: VerificationSession,
    private val dispatcher: CoroutineDispatcher,
    private val fileStore: FileStore,
    private val uiScheduler: UiScheduler
) {
    private val logger = Logger.create("ProofOfAddress")

    /** [onSent] gets the names of the files sent, on the main thread. */
    fun upload(uris: List<Uri>, onSent: (List<String>) -> Unit) {
        // The copying and upload run on the dispatcher, off the main thread, inside the page's
        // scope. Cancelling that scope's children stops a batch that is still running.
        scope.launch(dispatcher) {
            // A URI whose copy or upload throws IOException becomes null and is dropped. Of three
            // URIs where the second fails, onSent gets two names. Any other exception is not
            // caught here.
            val sent = uris.mapNotNull { uri ->
                try {
                    val file = fileStore.store(uri)
                    VerificationService.upload(sessionCredentials, sessionTokens, verificationId, poaVerificationId, file.name, file.readBytes())
                    file.name
                } catch (e: IOException) {
                    logger.error("Upload of $uri failed", e)
                    null
                }
            }
            // The handler moves the callback to its thread, because onSent updates views.
            uiScheduler.post { onSent(sent) }
        }
    }
}

class FileStore(private val context: Context, private val fileStorage: FileStorage) {

    /** Copies the document behind [uri] into the storage folder. */
    fun store(uri: Uri): File {
        // The file is named after the URI's last segment, cut after its last slash. For example,
        // "primary:docs/bill.pdf" becomes "bill.pdf", and an empty segment becomes "document". A
        // second document with the same name overwrites the first.
        val file = File(fileStorage.apply { mkdirs() }, uri.lastPathSegment.orEmpty().substringAfterLast('/').ifEmpty { "document" })
        // A null stream is turned into an IOException, so the interactor logs the URI and skips it
        // like any other failed upload.
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        // Both streams are closed by use, even when the copy throws.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
