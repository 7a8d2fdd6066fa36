/*
 * Rewrites each OkHttp response body after the call proceeds, but leaves responses from the two
 * hosts in the URL check untouched. For server errors (code 500 and above), the body is replaced
 * by the value of an "original" JSON field when one exists. Otherwise, as with every other
 * response, a JSON "payload" string is AES-decrypted and becomes the new body. Any parse or
 * decrypt failure puts the raw body text back, so callers still get a readable body.
 */
package com.meldalin.common.repository

import android.text.TextUtils
import com.google.gson.Gson
import com.meldalin.common.utility.AESUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException

class DecryptionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // Matching is a substring test on the full URL, so a path or query string that contains
        // these host names also skips decryption.
        if(response.request.url.toString().contains("api.garsavex.me") || response.request.url.toString().contains("amazonaws.com")){
            // Third-party endpoints are passed through unchanged
        }else if(response.code >= 500){
            val newResponseBuilder = response.newBuilder()
            // Defaults to JSON when the header is missing or empty; a malformed header gives a
            // null media type from toMediaTypeOrNull.
            var contentType: String? = "application/json"
            val headerContentType = response.header("Content-Type")
            if (!TextUtils.isEmpty(headerContentType))
                contentType = headerContentType
            val mediaType = contentType?.toMediaTypeOrNull()
            var bodyString = "{}"
            val responseBody = response.body;
            if (responseBody != null) {
                // string() consumes the body, so every path below, including the catch, must
                // rebuild the response with a new body.
                bodyString = responseBody.string()
            }
            try {
                //Try to get response body
                val jsonObject = JSONObject(bodyString)
                // Example: {"original":{"msg":"x"}} becomes the body {"msg":"x"}; a non-JSON body
                // throws in the JSONObject constructor and falls to the catch.
                if (jsonObject.has("original")){
                    var data = jsonObject.get("original").toString()
                    val contentBody = data.toResponseBody(mediaType)
                    newResponseBuilder.body(contentBody)
                }else{
                    val decryptedParse: ResponseBody? =
                        Gson().fromJson(bodyString, ResponseBody::class.java)
                    // A missing or empty payload, or null from Gson for blank input, leaves the
                    // raw body as it was.
                    val contentBody = if (decryptedParse != null && !decryptedParse.payload.isNullOrEmpty()) {
                        val decryptedString = AESUtils.decrypt(decryptedParse.payload, "YOUR_AES_KEY")
                        decryptedString.toResponseBody(mediaType)
                    } else {
                        //empty body
                        bodyString.toResponseBody(mediaType)
                    }
                    newResponseBuilder.body(contentBody)
                }
            }
            catch (e: Exception) {
                val contentBody = bodyString.toResponseBody(mediaType)
                newResponseBuilder.body(contentBody)
            }
            response = newResponseBuilder.build()
        }else{
            val newResponseBuilder = response.newBuilder()
            var contentType: String? = "application/json"  //default value
            val headerContentType = response.header("Content-Type")
            if (!TextUtils.isEmpty(headerContentType))
                contentType = headerContentType
            val mediaType = contentType?.toMediaTypeOrNull()
            var bodyString = "{}"
            val responseBody = response.body;
            if (responseBody != null) {
                bodyString = responseBody.string()
            }
            try {
                // Unlike the error branch, no JSON check runs first; malformed input fails inside
                // Gson and is caught below.
                val decryptedParse: ResponseBody? =
                    Gson().fromJson(bodyString, ResponseBody::class.java)
                val contentBody = if (decryptedParse != null && !decryptedParse.payload.isNullOrEmpty()) {
                    val decryptedString = AESUtils.decrypt(decryptedParse.payload, "YOUR_AES_KEY")
                    decryptedString.toResponseBody(mediaType)
                } else {
                    //empty body
                    bodyString.toResponseBody(mediaType)
                }
                newResponseBuilder.body(contentBody)
            }
            catch (e: Exception) {
                val contentBody = bodyString.toResponseBody(mediaType)
                newResponseBuilder.body(contentBody)
            }
            response = newResponseBuilder.build()
        }
        return response
    }
}
