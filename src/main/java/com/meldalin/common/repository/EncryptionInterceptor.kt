/*
 * Encrypts each outgoing request body before it is sent, except for the two hosts in the URL
 * check. The body is read into a UTF-8 string, AES-encrypted and wrapped as {"payload": ...} with
 * the original content type kept. Requests without a body pass through unchanged.
 */
package com.meldalin.common.repository

import com.meldalin.common.utility.AESUtils
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException

class EncryptionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if(request.url.toString().contains("api.garsavex.me") || request.url.toString().contains("amazonaws.com")){
            // Third-party endpoints are sent unencrypted
        }else{
            request.body?.let { requestBody ->
                var requestBodyString = requestBodyToString(requestBody)
                val encryptedBody = AESUtils.encrypt(
                    requestBodyString, "YOUR_AES_KEY"
                )
                val jsonReq = JSONObject()
                jsonReq.put("payload", encryptedBody)
                val encryptedRequestBody = jsonReq.toString().toRequestBody(requestBody.contentType())
                // Content-Length is reset because the wrapped body differs in length from the
                // original; the HTTP method is kept as it was.
                request = request.newBuilder()
                    .header("Content-Type", encryptedRequestBody.contentType().toString())
                    .header("Content-Length", encryptedRequestBody.contentLength().toString())
                    .method(request.method, encryptedRequestBody)
                    .build()
            }
        }
        return chain.proceed(request)
    }

    /**
     * Writes the body into an in-memory okio Buffer and reads it back as text; a null body gives
     * an empty string.
     */
    private fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        if (requestBody != null)
            requestBody.writeTo(buffer)
        else
            return ""
        return buffer.readUtf8()
    }
}
